/*
 * Keeps a running long total under contention by spreading updates. A thread first tries a
 * compare-and-set on the shared base; once contention has created a cell table, each thread adds
 * to the cell its per-thread hash selects. The table starts with two slots and doubles on repeated
 * collisions while it is smaller than the CPU count, and cellsBusy acts as a spin lock for
 * creating, filling or growing it. sum adds base and the cells without locking, so it is not an
 * atomic snapshot while adds run.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public final class GwtLongAdder extends Striped64 implements LongAddable {
    @Override
    public final void add(long x) {
        // While there is no table, a single CAS on base is the fast path; the code falls through
        // only when that CAS loses a race.
        Striped64.Cell[] as = this.cells;
        if (as == null) {
            long b = this.base;
            if (casBase(b, b + x)) {
                return;
            }
        }
        // Each thread keeps its hash in a one-element array held in a ThreadLocal, so a rehash
        // carries over to its later calls.
        ThreadLocal probe = Striped64.probe;
        int[] hashHolder = (int[]) probe.get();
        boolean uncontended = true;
        // Second fast path: a CAS on this thread's cell. A failure is recorded in uncontended so
        // that the loop rehashes first instead of retrying the same cell.
        if (hashHolder != null && as != null && as.length >= 1) {
            // Masking with length minus one works because the length is always a power of two; for
            // example hash 7 in a 4-slot table picks slot 3.
            Striped64.Cell cell = as[(as.length - 1) & hashHolder[0]];
            if (cell != null) {
                long v = cell.value;
                uncontended = cell.cas(v, v + x);
                if (uncontended) {
                    return;
                }
            }
        }
        int h;
        if (hashHolder == null) {
            hashHolder = new int[1];
            probe.set(hashHolder);
            h = Striped64.rng.nextInt();
            // Zero is avoided because the xorshift below maps 0 to 0 forever.
            if (h == 0) {
                h = 1;
            }
            hashHolder[0] = h;
        } else {
            h = hashHolder[0];
        }
        boolean collide = false;
        while (true) {
            Striped64.Cell[] current = this.cells;
            int n;
            if (current != null && (n = current.length) > 0) {
                Striped64.Cell cell = current[(n - 1) & h];
                if (cell == null) {
                    // An empty slot is filled, under the busy lock, with a new cell holding x. The
                    // slot is checked again after locking because another thread may have filled
                    // it.
                    if (cellsBusy == 0) {
                        Striped64.Cell created = new Striped64.Cell(x);
                        if (cellsBusy == 0 && casCellsBusy()) {
                            boolean installed = false;
                            try {
                                Striped64.Cell[] rs = this.cells;
                                if (rs != null) {
                                    int m = rs.length;
                                    if (m > 0) {
                                        int j = (m - 1) & h;
                                        if (rs[j] == null) {
                                            rs[j] = created;
                                            installed = true;
                                        }
                                    }
                                }
                            } finally {
                                cellsBusy = 0;
                            }
                            if (installed) {
                                return;
                            }
                            // Another thread took the slot in the meantime, so loop again and use
                            // that cell.
                            continue;
                        }
                    }
                    // Finding an empty slot means the table is not yet crowded.
                    collide = false;
                } else if (!uncontended) {
                    // Uses up the CAS failure from the fast path, so the thread rehashes and tries
                    // another cell instead of the same one again.
                    uncontended = true;
                } else {
                    long v = cell.value;
                    if (cell.cas(v, v + x)) {
                        return;
                    }
                    // Growth is allowed only while the table is smaller than the CPU count and has
                    // not been replaced. The first collision only sets collide, and a second one
                    // doubles the table.
                    if (n < Striped64.NCPU && this.cells == current) {
                        if (!collide) {
                            collide = true;
                        } else if (cellsBusy == 0 && casCellsBusy()) {
                            try {
                                if (this.cells == current) {
                                    // Doubling keeps the length a power of two and leaves existing
                                    // cells at their indexes; for example 2 slots become 4, with
                                    // slots 2 and 3 empty.
                                    Striped64.Cell[] expanded = new Striped64.Cell[n << 1];
                                    for (int i = 0; i < n; i++) {
                                        expanded[i] = current[i];
                                    }
                                    this.cells = expanded;
                                }
                            } finally {
                                cellsBusy = 0;
                            }
                            // Retry with the expanded table.
                            collide = false;
                            continue;
                        }
                    } else {
                        collide = false;
                    }
                }
                // xorshift rehash to pick another cell
                int i5 = h ^ (h << 13);
                int i6 = i5 ^ (i5 >>> 17);
                h = i6 ^ (i6 << 5);
                // Stored back so this thread's next add starts from the new cell.
                hashHolder[0] = h;
            } else if (cellsBusy == 0 && this.cells == current && casCellsBusy()) {
                boolean initialized = false;
                try {
                    if (this.cells == current) {
                        Striped64.Cell[] rs = new Striped64.Cell[2];
                        rs[h & 1] = new Striped64.Cell(x);
                        this.cells = rs;
                        initialized = true;
                    }
                } finally {
                    cellsBusy = 0;
                }
                if (initialized) {
                    return;
                }
            } else {
                // Another thread holds the lock or has just changed the table, so fall back to a
                // CAS on base.
                long b = this.base;
                if (casBase(b, b + x)) {
                    return;
                }
            }
        }
    }

    @Override
    public final long sum() {
        // Reads base and then each cell separately, so adds made during the loop may or may not be
        // counted.
        long j = this.base;
        Striped64.Cell[] as = this.cells;
        if (as != null) {
            for (Striped64.Cell cell : as) {
                if (cell != null) {
                    j += cell.value;
                }
            }
        }
        return j;
    }

    @Override
    public final double doubleValue() {
        return sum();
    }

    @Override
    public final float floatValue() {
        return sum();
    }

    @Override
    public final int intValue() {
        // The narrowing cast keeps only the low 32 bits; for example a sum of 2^32 + 5 gives 5.
        return (int) sum();
    }

    @Override
    public final long longValue() {
        return sum();
    }

    @Override
    public final void increment() {
        add(1L);
    }

    @Override
    public final String toString() {
        return Long.toString(sum());
    }
}
