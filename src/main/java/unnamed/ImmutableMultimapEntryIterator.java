/*
 * Flattens a multimap's key-to-collection map into single key/value entries. It walks the outer
 * entry iterator and, for each key, that key's value collection, yielding one immutable entry per
 * value in that order.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.Maps;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * An iterator across all {@code key->value} mappings in this multimap's asMap view.
 */
public final class ImmutableMultimapEntryIterator extends UnmodifiableIterator {
  public final UnmodifiableIterator entries;
  @CheckForNull public Object currentKey;
  public UnmodifiableIterator currentValues;

  public ImmutableMultimapEntryIterator(ImmutableMultimap multimap) {
    this.entries = multimap.OoOoooo.entrySet().iterator();
    this.currentKey = null;
    this.currentValues = Iterators.i.ooOoooo;
  }

  @Override
  public boolean hasNext() {
    // Correct only if every key's collection holds at least one value, because a pending key is
    // counted as a pending element.
    return currentValues.hasNext() || entries.hasNext();
  }

  @Override
  public Object next() {
    // Moves to the next key only when the current key's values are used up. The key is remembered
    // so that each following value is paired with it.
    if (!currentValues.hasNext()) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.next();
      currentKey = entry.getKey();
      currentValues = ((ImmutableCollection<?>) entry.getValue()).iterator();
    }

    Object key = currentKey;
    Objects.requireNonNull(key);
    return Maps.immutableEntry(key, currentValues.next());
  }
}
