/*
 * Scheduled executor whose pause, resume and isPaused calls go to the pausable executor it was
 * given. That same executor is passed, together with the scheduled executor, to the
 * TaskExecutorHolder superclass. Fixed-rate and fixed-delay scheduling are not supported and
 * always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.firebase.concurrent.PausableExecutorService;
import com.google.firebase.concurrent.PausableScheduledExecutorService;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutor
extends TaskExecutorHolder
implements PausableScheduledExecutorService {
    /**
     * Kept separately because the pause-state calls need its pausable type; the same object is
     * also passed to super.
     */
    public final PausableExecutorService pausableExecutor;

    public PausableScheduledExecutor(PausableExecutorService pausableExecutorService, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutorService, scheduledExecutorService);
        this.pausableExecutor = pausableExecutorService;
    }

    @Override
    public final boolean isPaused() {
        return this.pausableExecutor.isPaused();
    }

    @Override
    public final void pause() {
        this.pausableExecutor.pause();
    }

    @Override
    public final void resume() {
        this.pausableExecutor.resume();
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // Repeating schedules are refused here whatever the arguments are.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
