/*
 * Keeps a running long total spread over a base field and a lazily created table of cells, so
 * threads that collide on one value update different cells instead. add tries base first, then the
 * cell picked by the thread's stored hash. On contention it creates cells, rehashes, or doubles
 * the table under the cellsBusy spin flag, and doubling stops once the table reaches cpuCount
 * cells. sum adds base to every present cell without locking, so concurrent adds may be missed.
 */
package unnamed;

public final class StripedLongAdder extends StripedBase implements Accumulator {
    @Override
    public final void add(long x) {
        Cell[] cellsSnapshot;
        // Fast path: no cells yet, try updating the base directly.
        if ((cellsSnapshot = cells) == null) {
            long current;
            if (casBase(current = base, current + x)) {
                return;
            }
        }

        // A per-thread hash held in a one-element array; null means this thread has not yet needed
        // the cell path.
        int[] hashHolder = (int[])threadHashCode.get();
        boolean uncontended = true;
        if (hashHolder != null && cellsSnapshot != null) {
            int length;
            if ((length = cellsSnapshot.length) >= 1) {
                Cell cell;
                // length - 1 & hash masks the hash into range, which relies on the table length
                // being a power of two: it starts at 2 and only ever doubles.
                if ((cell = cellsSnapshot[length - 1 & hashHolder[0]]) != null) {
                    long value = cell.value;
                    // A failed CAS here marks the thread as contended, so the loop below rehashes
                    // before it retries a cell.
                    uncontended = cell.cas(value, value + x);
                    if (uncontended) {
                        return;
                    }
                } else {
                    uncontended = true;
                }
            }
        }

        int hash;
        if (hashHolder == null) {
            hashHolder = new int[1];
            threadHashCode.set(hashHolder);
            // A zero hash is replaced by 1, because xorshift leaves 0 at 0 and the thread could
            // never move to another cell.
            if ((hash = random.nextInt()) == 0) {
                hash = 1;
            }

            hashHolder[0] = hash;
        } else {
            hash = hashHolder[0];
        }

        // Set after one failed CAS on an existing cell; a second failure while it is set triggers
        // table growth.
        boolean collide = false;

        while(true) {
            Cell cell;
            Cell[] table;
            int length;
            if ((table = cells) != null && (length = table.length) > 0) {
                Cell created;
                if ((cell = table[length - 1 & hash]) == null) {
                    // Builds the cell before taking the lock, then rechecks the slot under
                    // cellsBusy, since another thread may have filled it in between.
                    if (cellsBusy == 0) {
                        created = new Cell(x);
                        if (cellsBusy == 0 && casCellsBusy()) {
                            boolean placed = false;

                            try {
                                if ((table = cells) != null && (length = table.length) > 0 && table[length - 1 & hash] == null) {
                                    table[length - 1 & hash] = created;
                                    placed = true;
                                }
                            } finally {
                                // Released in finally so an exception cannot leave cellsBusy held.
                                cellsBusy = 0;
                            }

                            if (placed) {
                                break;
                            }
                            continue;
                        }
                    }

                    // The slot was empty but the lock was busy, which is not a collision, so the
                    // thread rehashes and tries elsewhere.
                    collide = false;
                } else if (!uncontended) {
                    // Clears the flag from the failed first-pass CAS so this pass only rehashes,
                    // and the next pass retries a cell.
                    uncontended = true;
                } else {
                    long value = cell.value;
                    if (cell.cas(value, value + x)) {
                        break;
                    }

                    // No growth once the table has cpuCount cells or another thread has replaced
                    // it; the thread only rehashes.
                    if (length >= cpuCount || this.cells != table) {
                        collide = false;
                    } else if (!collide) {
                        // The first collision only arms collide; growth needs a second failure.
                        collide = true;
                    } else if (cellsBusy == 0 && casCellsBusy()) {
                        // Double the table to spread contention.
                        try {
                            if (this.cells == table) {
                                // Example: a 2-cell table becomes 4 cells. The old cells keep
                                // indices 0 and 1, and slots 2 and 3 stay null until threads land
                                // there.
                                Cell[] expanded = new Cell[length << 1];

                                for(int i = 0; i < length; ++i) {
                                    expanded[i] = table[i];
                                }

                                this.cells = expanded;
                            }
                        } finally {
                            cellsBusy = 0;
                        }
                        collide = false;
                        continue;
                    }
                }
            } else {
                // With no table yet, the thread that wins cellsBusy creates a 2-cell table holding
                // x at index hash & 1. Rechecking cells under the lock stops two threads from both
                // installing a table.
                if (cellsBusy == 0 && this.cells == table && casCellsBusy()) {
                    boolean initialized = false;

                    try {
                        if (this.cells == table) {
                            Cell[] initial = new Cell[2];
                            initial[hash & 1] = new Cell(x);
                            this.cells = initial;
                            initialized = true;
                        }
                    } finally {
                        cellsBusy = 0;
                    }

                    if (initialized) {
                        break;
                    }
                    continue;
                }

                long current;
                // If the lock is busy, the thread falls back to a CAS on base, like the fast path.
                if (casBase(current = base, current + x)) {
                    break;
                }
                continue;
            }

            // Xorshift rehash to probe another cell.
            hash ^= hash << 13;
            hash ^= hash >>> 17;
            hash ^= hash << 5;
            // Storing the new hash makes this thread start at the new cell on its next add.
            hashHolder[0] = hash;
        }

    }

    @Override
    public void increment() {
        this.add(1L);
    }

    @Override
    public long sum() {
        // Empty slots are skipped, and with no table the sum is just base.
        long total = base;
        Cell[] snapshot;
        if ((snapshot = cells) != null) {
            for (Cell cell : snapshot) {
                if (cell != null) {
                    total += cell.value;
                }
            }
        }

        return total;
    }

    @Override
    public String toString() {
        return Long.toString(this.sum());
    }

    @Override
    public long longValue() {
        return this.sum();
    }

    @Override
    public int intValue() {
        // Narrowing keeps only the low 32 bits, so a sum past Integer.MAX_VALUE wraps: 2147483648
        // becomes -2147483648.
        return (int)this.sum();
    }

    @Override
    public float floatValue() {
        return (float)this.sum();
    }

    @Override
    public double doubleValue() {
        return (double)this.sum();
    }
}
