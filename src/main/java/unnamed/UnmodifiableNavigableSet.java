/*
 * Wraps a NavigableSet in a Guava forwarding view that rejects add and addAll with
 * UnsupportedOperationException, while every other call reaches the backing set, held by reference
 * so its later changes show through. Subset and descending views are wrapped again before they are
 * returned, so the restriction carries over to them.
 */
package unnamed;

import com.google.common.collect.ForwardingNavigableSet;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.SortedSet;

public final class UnmodifiableNavigableSet extends ForwardingNavigableSet<Object> {

    public final NavigableSet backingSet;

    @Override
    public final NavigableSet<Object> delegate() {
        return this.backingSet;
    }

    /**
     * Each NavigableSet-returning view is wrapped in this class again; returning super's result
     * directly would let callers add through the view into the backing set.
     */
    @Override
    public final NavigableSet<Object> descendingSet() {
        NavigableSet<Object> result = super.descendingSet();
        return new UnmodifiableNavigableSet(result);
    }

    /**
     * The SortedSet-returning overloads use RemoveOnlySortedSet instead, because this class's
     * constructor needs a NavigableSet and these results are only typed as SortedSet.
     */
    @Override
    public final SortedSet<Object> headSet(Object toElement) {
        SortedSet<Object> result = super.headSet(toElement);
        return new RemoveOnlySortedSet(result);
    }

    @Override
    public final NavigableSet<Object> headSet(Object toElement, boolean inclusive) {
        NavigableSet<Object> result = super.headSet(toElement, inclusive);
        return new UnmodifiableNavigableSet(result);
    }

    @Override
    public final SortedSet<Object> subSet(Object fromElement, Object toElement) {
        SortedSet<Object> result = super.subSet(fromElement, toElement);
        return new RemoveOnlySortedSet(result);
    }

    @Override
    public final NavigableSet<Object> subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableSet<Object> result = super.subSet(fromElement, fromInclusive, toElement, toInclusive);
        return new UnmodifiableNavigableSet(result);
    }

    @Override
    public final SortedSet<Object> tailSet(Object fromElement) {
        SortedSet<Object> result = super.tailSet(fromElement);
        return new RemoveOnlySortedSet(result);
    }

    @Override
    public final NavigableSet<Object> tailSet(Object fromElement, boolean inclusive) {
        NavigableSet<Object> result = super.tailSet(fromElement, inclusive);
        return new UnmodifiableNavigableSet(result);
    }

    public UnmodifiableNavigableSet(NavigableSet set) {
        this.backingSet = set;
    }

    /**
     * Only additions are blocked; remove, clear and the poll methods still forward to the backing
     * set.
     */
    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
