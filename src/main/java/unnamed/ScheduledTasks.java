/*
 * Static wrappers that forward directly to a ListeningScheduledExecutorService's scheduling
 * methods and return the resulting future typed as a plain ScheduledFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Utility class for {@link ListeningScheduledExecutorService}.
 */
public final class ScheduledTasks {
  public static ScheduledFuture<?> scheduleWithFixedDelayTask(
      ListeningScheduledExecutorService scheduledExecutorService,
      Runnable runnable, long initialDelay,
      long delay, TimeUnit timeUnit) {
    // With a fixed delay, each run starts delay after the previous run ends, so a slow run pushes
    // all later runs back.
    return scheduledExecutorService.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
  }

  public static ScheduledFuture<?> scheduleCallable(
      ListeningScheduledExecutorService scheduledExecutorService,
      Callable callable, long delay, TimeUnit timeUnit) {
    // The raw Callable is passed as is, and the returned future yields its result once it has run
    // after delay.
    return scheduledExecutorService.schedule(callable, delay, timeUnit);
  }

  public static ScheduledFuture<?> scheduleAtFixedRateTask(
      ListeningScheduledExecutorService scheduledExecutorService,
      Runnable runnable, long initialDelay,
      long period, TimeUnit timeUnit) {
    // At a fixed rate, runs are planned at initialDelay plus n times period, for example at 5, 15
    // and 25 with initialDelay 5 and period 10, no matter how long each run takes.
    return scheduledExecutorService.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
  }

  public static ScheduledFuture<?> scheduleRunnable(
      ListeningScheduledExecutorService scheduledExecutorService,
      Runnable runnable, long delay, TimeUnit timeUnit) {
    // One-shot run after delay; on completion the future's get returns null.
    return scheduledExecutorService.schedule(runnable, delay, timeUnit);
  }
}
