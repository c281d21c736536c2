/*
 * Presents a throwable's stack frames as a read-only List. Each element and the size are fetched
 * on demand by invoking Method objects held in static fields of Throwables, instead of copying the
 * whole trace.
 */
package unnamed;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.util.AbstractList;
import java.util.Objects;

public final class StackTraceList extends AbstractList {
    public final Throwable throwable;

    public StackTraceList(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object get(int i) {
        // requireNonNull throws NullPointerException if the method or its receiver is null. An
        // IllegalAccessException is wrapped in RuntimeException, while the cause of an
        // InvocationTargetException is rethrown through propagate.
        try {
            return ((StackTraceElement) Objects.requireNonNull(Throwables.Ooooooo)
                    .invoke(Objects.requireNonNull(Throwables.ooooooo), this.throwable, Integer.valueOf(i)));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw Throwables.propagate(e2.getCause());
        }
    }

    @Override
    public final int size() {
        try {
            // Follows the same reflective pattern as get and unboxes the Integer that the call
            // returns.
            return ((Integer) Objects.requireNonNull(Throwables.oOooooo)
                    .invoke(Objects.requireNonNull(Throwables.ooooooo), this.throwable))
                    .intValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw Throwables.propagate(e2.getCause());
        }
    }
}
