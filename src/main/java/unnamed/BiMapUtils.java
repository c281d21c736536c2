/*
 * Exposes a BiMap's value collection through a static generic helper.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collection;

public final class BiMapUtils<K, V> {
    public static <K, V> Collection<V> valuesOf(BiMap<K, V> map) {
        return map.values();
    }
}
