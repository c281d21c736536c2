/*
 * Runnable that carries out one of four actions on a captured target, chosen by kind. Kind 0 makes
 * a static AppCompatDelegate call with a Context, 1 takes one count-down step on a CountdownGate,
 * 2 makes a static call with a string, and any other kind invokes a Kotlin callback through
 * DownloadedAdapter.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;

import kotlin.jvm.functions.Function0;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.ooooooo((Context) this.target);
                return;
            case 1:
                CountdownGate countDownLatch = (CountdownGate) this.target;
                // Counts down once: reaching zero finishes the gate, going below zero records an error.
                synchronized (countDownLatch.lock) {
                    // A closed gate ignores the call. The decrement happens under the lock, so
                    // concurrent runs each take exactly one step. Example with remaining at 2: the
                    // first run leaves 1, the second reaches 0 and calls finish, and a third
                    // reaches -1 and stores an IllegalStateException without finishing.
                    if (!countDownLatch.closed) {
                        long j = countDownLatch.remaining - 1;
                        countDownLatch.remaining = j;
                            if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // The lock is already held here, and Java monitors are reentrant,
                                // so this block does not wait.
                                synchronized (countDownLatch.lock) {
                                    countDownLatch.error = illegalStateException;
                                }
                                return;
                            }
                            countDownLatch.finish();
                        }
                    }
                }
                return;
            case 2:
                com.inmobi.media.x0.c((String) this.target);
                return;
            // Covers kind 3 and every other value not listed above.
            default:
                DownloadedAdapter.invokeCallback((Function0) this.target);
                return;
        }
    }
}
