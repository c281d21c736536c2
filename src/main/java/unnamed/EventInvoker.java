/*
 * Captures two objects and, depending on the interface used, either delivers one of two analytics
 * events to each listener or loads a batch for a transport context as a synchronization guard's
 * critical section.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements SynchronizationGuard.CriticalSection, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object payload;

    public EventInvoker(int i, Object obj, Object params) {
        this.kind = i;
        this.target = obj;
        this.payload = params;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 reports a video codec error with the event time and the exception. Every other
        // kind, including 0, reports discarded upstream media load data.
        switch (this.kind) {
            case 1:
                ((AnalyticsListener) obj).onVideoCodecError((AnalyticsListener.EventTime) this.target, (Exception) this.payload);
                return;
            default:
                ((AnalyticsListener) obj).onUpstreamDiscarded((AnalyticsListener.EventTime) this.target, (MediaLoadData) this.payload);
                return;
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        return uploader.oOooooo.loadBatch(transportContext);
    }
}
