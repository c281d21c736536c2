/*
 * Splits a delegate iterator into unmodifiable list batches of a fixed size. A short final batch
 * is padded with nulls to full size when padded is set and trimmed to the elements read otherwise.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PaddedBatchIterator extends UnmodifiableIterator {
    public final Iterator delegate;
    public final boolean padded;
    public final int size;

    public PaddedBatchIterator(Iterator it, int i, boolean z) {
        this.delegate = it;
        this.size = i;
        this.padded = z;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example with size 3 over five elements: the first batch is [a,b,c], and the second reads
        // 2, giving [d,e,null] when padded and [d,e] otherwise. A negative size throws
        // NegativeArraySizeException, and size 0 returns empty lists without advancing the
        // delegate.
        Object[] batch = new Object[this.size];
        int count;
        for (count = 0; count < this.size && this.delegate.hasNext(); count++) {
            batch[count] = this.delegate.next();
        }
        for (int i = count; i < this.size; i++) {
            batch[i] = null;
        }
        // Arrays.asList does not copy, so the returned list and any sublist are views over this
        // batch array.
        List list = Collections.unmodifiableList(Arrays.asList(batch));
        // Without padding a short last batch is trimmed to the elements actually read.
        return !this.padded && count != this.size ? list.subList(0, count) : list;
    }
}
