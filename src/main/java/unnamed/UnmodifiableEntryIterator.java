/*
 * Iterator over map entries that forwards hasNext and wraps each entry from next in a
 * ReadOnlyEntry; as a Guava UnmodifiableIterator, its remove throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class UnmodifiableEntryIterator extends UnmodifiableIterator {

    public final Iterator delegate;

    public UnmodifiableEntryIterator(Iterator iterator) {
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // An element that is not a Map.Entry fails this cast with ClassCastException.
        Map.Entry entry = (Map.Entry) delegate.next();
        // A null entry throws NullPointerException here rather than being wrapped.
        Preconditions.checkNotNull(entry);
        return new ReadOnlyEntry(entry);
    }
}
