/*
 * Abstract ScheduledExecutorService that sends each scheduling call to a wrapped service after
 * decorating the task. Runnables go through the inherited wrapTask before reaching the delegate.
 * The Callable overload instead wraps the task in a SupplierCallable built from the supplier of a
 * SupplierExecutorService. The same service is passed to the superclass and also kept here for the
 * scheduling methods.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@GwtIncompatible
@CanIgnoreReturnValue
public abstract class ForwardingScheduledExecutorService extends TaskWrappingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public ForwardingScheduledExecutorService(ScheduledExecutorService service) {
        super(service);
        this.delegate = service;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // The future comes from the delegate, so cancelling it acts on the wrapped task there.
        return this.delegate.schedule(wrapTask(runnable), delay, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        ScheduledExecutorService service = this.delegate;
        // This casts to SupplierExecutorService, so calling this overload on any other subclass
        // throws ClassCastException.
        Supplier supplier = ((SupplierExecutorService) this).supplier;
        // A null supplier or callable fails with NullPointerException before anything is
        // scheduled.
        Preconditions.checkNotNull(supplier);
        Preconditions.checkNotNull(callable);
        return service.schedule(new SupplierCallable(supplier, callable), delay, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // The one wrapped instance is rerun every period, and the delegate suppresses later runs
        // if one of them throws.
        return this.delegate.scheduleAtFixedRate(wrapTask(runnable), initialDelay, period, timeUnit);
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        return this.delegate.scheduleWithFixedDelay(wrapTask(runnable), initialDelay, delay, timeUnit);
    }
}
