/*
 * Adapts a Runnable to a Callable that runs it and then returns a result fixed at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableWithResultCallable implements Callable {
    public final Runnable runnable;
    public final Object result;

    public RunnableWithResultCallable(Runnable runnable, Object result) {
        this.runnable = runnable;
        this.result = result;
    }

    @Override
    public final Object call() {
        Runnable runnable = this.runnable;
        Object obj = this.result;
        // If run throws, the unchecked exception propagates and the stored result is not returned.
        runnable.run();
        return obj;
    }
}
