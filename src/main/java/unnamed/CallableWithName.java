/*
 * Callable that runs a wrapped task while the current thread carries a name from the supplier,
 * then puts the old name back.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;

public final class CallableWithName implements Callable {
    public final Supplier nameSupplier;
    public final Callable task;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Supplier supplier = this.nameSupplier;
        Callable callable = this.task;
        Thread currentThread = Thread.currentThread();
        // Saved before renaming so the finally block can restore it.
        String name = currentThread.getName();
        boolean nameChanged = Callables.trySetName((String) supplier.get(), currentThread);
        try {
            return callable.call();
        } finally {
            // Restore only when the rename succeeded, since trySetName reports false when it could
            // not rename; the finally block runs even when the task throws.
            if (nameChanged) {
                Callables.trySetName(name, currentThread);
            }
        }
    }

    public CallableWithName(Supplier supplier, Callable callable) {
        this.nameSupplier = supplier;
        this.task = callable;
    }
}
