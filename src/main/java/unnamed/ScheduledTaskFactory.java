/*
 * Captures a task, a delay and a time unit so that, once given a resolver, it schedules the task
 * on the holder's scheduled executor wrapped in a DelegatingRunnable.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledTaskFuture.Scheduler {
    public final TaskExecutorHolder scheduler;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTaskFactory(TaskExecutorHolder taskExecutorHolder, Runnable runnable, long j, TimeUnit timeUnit) {
        this.scheduler = taskExecutorHolder;
        this.task = runnable;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTaskFuture.Resolver resolver) {
        TaskExecutorHolder taskExecutorHolder = scheduler;
        Runnable runnable = task;
        // The wrapper gets the holder, the task, the code 3 and the resolver; the returned
        // ScheduledFuture lets callers cancel it before it runs. For example, delay 500 with
        // MILLISECONDS runs it about half a second later.
        return taskExecutorHolder.scheduledExecutor.schedule(new DelegatingRunnable(taskExecutorHolder, runnable, 3, resolver), delay, unit);
    }
}
