/*
 * Queues tasks and hands them, in arrival order, to a delegate executor unless paused. While
 * paused, tasks build up in the queue. Resume clears the flag and forwards everything that was
 * queued.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.google.firebase.concurrent.PausableExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

public final class PausableSerialExecutor implements PausableExecutor {

    public final Executor delegate;

    @VisibleForTesting public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

    /**
     * Volatile so that a pause or resume on one thread is seen by threads draining the queue.
     */
    public volatile boolean paused = false;

    public PausableSerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        taskQueue.offer(task); // null value is prohibited
        drainQueue();
    }

    public void drainQueue() {
        if (paused) {
            return;
        }
        Runnable task = taskQueue.poll();
        while (task != null) {
            delegate.execute(task);
            // The pause flag is checked again after each handoff, so a pause during draining stops
            // forwarding at once and leaves the rest queued.
            task = paused ? null : taskQueue.poll();
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void resume() {
        paused = false;
        drainQueue();
    }
}
