/*
 * Gives Map.Entry implementations equality, hashing and text that depend only on the key and
 * value, so a subclass supplies just getKey and getValue. Entries are read-only unless a subclass
 * overrides setValue.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Objects;

import java.util.Map;

import javax.annotation.CheckForNull;

@GwtCompatible
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public abstract K getKey();

    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public V setValue(V v) {
        throw new UnsupportedOperationException();
    }

    public boolean equals(@CheckForNull Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Any Map.Entry can compare equal, not only this class. Objects.equal treats two null
        // keys, or two null values, as equal.
        return Objects.equal(getKey(), entry.getKey()) && Objects.equal(getValue(), entry.getValue());
    }

    public int hashCode() {
        K key = getKey();
        V value = getValue();
        // A null key or value counts as hash 0 before the XOR.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    public final String toString() {
        String keyString = String.valueOf(getKey());
        String valueString = String.valueOf(getValue());
        // The length passed on is key length + 1 for "=" + value length, so key "a" and value "bc"
        // give 4.
        int length = keyString.length() + 1;
        return StringConcat.concat(valueString.length() + length, keyString, "=", valueString);
    }
}
