/*
 * Adapts a Runnable to Callable: call runs it and returns null, and any unchecked exception from
 * run passes straight out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable3 implements Callable {
    public final Runnable runnable;

    public RunnableCallable3(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    // java.util.concurrent.Callable
    public final Object call() {
        this.runnable.run();
        return null;
    }
}
