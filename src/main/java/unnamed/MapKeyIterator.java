/*
 * An unmodifiable iterator that yields the keys of an entry iterator. It also records the most
 * recently returned entry in the owner map's tracker, so the map can refer back to the entry
 * behind the last key.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator extends UnmodifiableIterator<Object> {
    public final OwnerMap ownerMap;
    public final Iterator entryIterator;

    public MapKeyIterator(OwnerMap ownerMap, Iterator entryIterator) {
        this.ownerMap = ownerMap;
        this.entryIterator = entryIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // When the underlying iterator is exhausted, its exception passes through and the tracker
        // keeps the previous entry.
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        // Remember the entry whose key is handed out.
        this.ownerMap.tracker.lastEntry = entry;
        return entry.getKey();
    }
}
