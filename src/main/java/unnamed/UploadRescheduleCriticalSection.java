/*
 * A critical section, run through a SynchronizationGuard, that reschedules uploads for a transport
 * context with the attempt count raised by one.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRescheduleCriticalSection implements SynchronizationGuard.CriticalSection {

    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        TransportContext context = this.context;
        int attempt = this.attempt;
        // A holder of attempt 2 schedules attempt 3; the section returns null because it produces
        // no value.
        uploader.OOooooo.schedule(context, attempt + 1);
        return null;
    }

    public UploadRescheduleCriticalSection(Uploader uploader, TransportContext context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }
}
