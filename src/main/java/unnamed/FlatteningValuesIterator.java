/*
 * Chains the per-key value collections into one stream. An outer iterator over the collections
 * feeds an inner iterator, which is replaced each time it runs dry.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;

/**
 * Iterates over all values of a multimap, one value collection after another.
 */
public final class FlatteningValuesIterator extends UnmodifiableIterator<Object> {

    public UnmodifiableIterator currentIterator;

    public UnmodifiableIterator valuesIterator;

    public FlatteningValuesIterator(ImmutableMultimap immutableMultimap) {

        valuesIterator = immutableMultimap.OoOoooo.values().iterator();

        currentIterator = Iterators.i.ooOoooo;
    }

    @Override
    public final boolean hasNext() {
        return currentIterator.hasNext() || valuesIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!currentIterator.hasNext()) {
            // hasNext counts any remaining outer collection as a remaining value, so every
            // collection must be non-empty. An empty one would make the inner next() below throw
            // NoSuchElementException.
            currentIterator = ((ImmutableCollection) valuesIterator.next()).iterator();
        }
        return currentIterator.next();
    }
}
