/*
 * Completes one indexed slot of a target from a source future that must already be done. run
 * copies the fields into locals, then cancels the target, passes the value with its index, or
 * passes the failure, and in every case ends with oOoOooo(null).
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCompleter implements Runnable {
    public final com.google.common.util.concurrent.e target;
    public final ListenableFuture source;
    public final int index;

    @Override
    public final void run() {
        com.google.common.util.concurrent.e target = this.target;
        Future future = source;
        int index = this.index;

        try {
            if (future.isCancelled()) {
                // Clears the target's OOoOooo field before cancel(false), which cancels without
                // interrupting.
                target.OOoOooo = null;
                target.cancel(false);
            } else {
                try {
                    // getDone never blocks; if the source is not done it throws
                    // IllegalStateException, which the Throwable branch passes on.
                    target.OooOooo(index, Futures.getDone(future));
                } catch (ExecutionException e) {
                    // Passes the underlying cause rather than the ExecutionException wrapper.
                    target.ooOOooo(e.getCause());
                } catch (Throwable t) {
                    target.ooOOooo(t);
                }
            }
        } finally {
            target.oOoOooo(null);
        }
    }

    public FutureCompleter(com.google.common.util.concurrent.e target, ListenableFuture source, int index) {
        this.target = target;
        this.source = source;
        this.index = index;
    }
}
