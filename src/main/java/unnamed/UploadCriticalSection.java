/*
 * Work run under a synchronization guard after an upload fails. It records the failed events as
 * failures and schedules the context's next upload attempt backoffMillis after the current clock
 * time.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext context;
    public final long backoffMillis;

    @Override
    public final Object execute() {
        final Uploader uploader = this.uploader;
        final Iterable events = this.events;
        final TransportContext context = this.context;
        final long backoffMillis = this.backoffMillis;
        uploader.oOooooo.recordFailure(events);
        // The next call time is the clock time plus the backoff. Example: a clock reading of 10000
        // with backoff 30000 stores 40000 for this context.
        uploader.oOooooo.recordNextCallTime(context, uploader.oOOoooo.getTime() + backoffMillis);
        // The critical section produces no value, so null is returned.
        return null;
    }

    public UploadCriticalSection(final Uploader uploader, final Iterable events, final TransportContext context, final long backoffMillis) {
        this.uploader = uploader;
        this.events = events;
        this.context = context;
        this.backoffMillis = backoffMillis;
    }
}
