/*
 * Adapts a Runnable so it can go wherever a Callable is required.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(TaskRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call() throws Exception {
        this.runnable.run();
        // A Runnable has no result, so call always returns null.
        return null;
    }
}
