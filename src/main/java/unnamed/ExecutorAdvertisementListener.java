/*
 * Advertisement callback that re-posts each onAdvertisement call onto an executor service. The
 * wrapped listener then runs on that executor's thread instead of the caller's.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vungle.warren.model.Advertisement;

import java.util.concurrent.ExecutorService;

public final class ExecutorAdvertisementListener extends ExecutorListenerWrapper implements AdvertisementCallback {
    public final AdvertisementCallback listener;
    public final ExecutorService executorService;

    public ExecutorAdvertisementListener(ExecutorService executorService, AdvertisementCallback listener) {
        super(executorService, listener);
        this.executorService = executorService;
        this.listener = listener;
    }

    @Override // unnamed.AdvertisementCallback
    public final void onAdvertisement(@Nullable final Advertisement advertisement) {
        // With a null listener the call does nothing and no task is submitted.
        if (this.listener == null) {
            return;
        }
        // Final locals let the anonymous Runnable capture the listener; the advertisement may be
        // null and is passed through unchanged.
        final AdvertisementCallback callback = this.listener;
        final ExecutorService executor = this.executorService;
        // execute can throw RejectedExecutionException if the service will not accept tasks, for
        // example after shutdown.
        executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                callback.onAdvertisement(advertisement);
            }
        });
    }
}
