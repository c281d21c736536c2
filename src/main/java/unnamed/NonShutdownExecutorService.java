/*
 * An ExecutorService that forwards work and status queries to a wrapped executor but refuses to be
 * shut down. Both shutdown() and shutdownNow() throw. Single-task submits become FutureTasks run
 * through this class's execute(), while invokeAll and invokeAny go straight to the delegate.
 * Status queries reflect the delegate, so a shutdown made directly on it elsewhere is still
 * reported.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A wrapper for {@link ExecutorService} that does not allow shut down.
 */
public final class NonShutdownExecutorService extends DelegatingExecutor implements ExecutorService {

    /**
     * The same executor is also passed to the superclass. This reference is used for the bulk and
     * status calls below.
     */
    public final ExecutorService delegate;

    /**
     * corePoolSize is only handed to the superclass constructor and is not read in this class.
     */
    public NonShutdownExecutorService(ExecutorService delegate, int corePoolSize) {
        super(delegate, corePoolSize);
        this.delegate = delegate;
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws ExecutionException, InterruptedException {
        return delegate.invokeAny(tasks);
    }

    /**
     * The returned FutureTask is the one passed to execute, so cancel and get on it act on the
     * task actually run, not on a delegate-created future.
     */
    @Override public <T> Future<T> submit(Callable<T> task) {
        FutureTask<T> future = new FutureTask<>(task);
        execute(future);
        return future;
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public <T> Future<T> submit(Runnable task, T result) {
        // The Runnable and result are wrapped in a CallableAdapter, so this path also goes through
        // submit(Callable) and execute().
        return submit(new CallableAdapter(1, task, result));
    }

    @Override
    public Future<?> submit(Runnable task) {
        return submit(new RunnableCallable3(task));
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // A shutdown must be done on the wrapped executor itself. Through this wrapper it always
        // throws UnsupportedOperationException.
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }

}
