/*
 * Defers one of three calls, picked by kind: two kinds pass their objects to static methods, and
 * kind 1 chains a finished future through an async function into a settable result future. The
 * three objects are cast per branch, so their types must fit the kind.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.h4;
import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * kind is the third parameter, not the first.
     */
    public MultiTaskRunnable(Object primary, Object secondary, int kind, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                h4.oOooooo((h4) this.primary, (Activity) this.secondary, (h4.c) this.tertiary);
                return;
            case 1: {
                // Feeds the value of the finished future through the async function into the result future.
                ListenableFuture future = (ListenableFuture) this.primary;
                SettableFuture result = (SettableFuture) this.secondary;
                AsyncFunction function = (AsyncFunction) this.tertiary;
                int sdkInt = Util.SDK_INT;
                Object done;
                try {
                    // Guava's getDone needs a completed future and otherwise throws
                    // IllegalStateException, which the RuntimeException branch records on the
                    // result.
                    done = Futures.getDone(future);
                } catch (CancellationException e) {
                    // Passes the cancellation on without interrupting whatever backs the result.
                    result.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Reports the wrapped cause when there is one, and otherwise the
                    // ExecutionException itself.
                    result.setException(cause != null ? cause : e);
                    return;
                } catch (RuntimeException | Error e) {
                    result.setException(e);
                    return;
                }
                try {
                    // The result then follows the future the function returns; an exception thrown
                    // by apply itself fails the result instead.
                    result.setFuture(function.apply(done));
                } catch (Throwable e) {
                    result.setException(e);
                }
                return;
            }
            default:
                com.inmobi.media.p5.a((com.inmobi.media.p5) this.primary, (String) this.secondary, (String) this.tertiary);
                return;
        }
    }
}
