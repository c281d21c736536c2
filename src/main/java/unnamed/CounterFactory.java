/*
 * Decides once, when the class loads, how counters are made. The supplier builds a
 * StripedLongAdder if one can be constructed and an AtomicLongCounter otherwise, so callers always
 * receive some Accumulator.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterFactory {
    public static final Supplier<Accumulator> counterSupplier;

    /**
     * Fallback Accumulator backed by a single AtomicLong, where each add and increment is atomic
     * and sum reads the current value.
     */
    public static final class AtomicLongCounter extends AtomicLong implements Accumulator {
        @Override
        public final void add(long j) {
            getAndAdd(j);
        }

        @Override
        public final void increment() {
            getAndIncrement();
        }

        @Override
        public final long sum() {
            return get();
        }
    }

    static {
        Supplier<Accumulator> supplier;
        try {
            // A throwaway instance tests whether StripedLongAdder can be built here. Any
            // Throwable, including a class-loading error, selects the supplier below.
            new StripedLongAdder();
            supplier = new Supplier<Accumulator>() {
                @Override
                public final Accumulator get() {
                    return new StripedLongAdder();
                }
            };
        } catch (Throwable unused) {
            // Falls back to a plain atomic counter when the striped adder cannot be created.
            supplier = new Supplier<Accumulator>() {
                @Override
                public final Accumulator get() {
                    return new AtomicLongCounter();
                }
            };
        }
        counterSupplier = supplier;
    }
}
