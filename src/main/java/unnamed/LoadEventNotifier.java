/*
 * Delivers one media load event to an analytics listener, using the event time, load info and
 * media load data captured at construction. Event type 0 reports a cancelled load, and any other
 * value reports a started load.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventNotifier implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final LoadEventInfo loadEventInfo;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    @Override
    public void invoke(AnalyticsListener listener) {
        switch (eventType) {
            case 0:
                listener.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
                break;
            default:
                listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
                break;
        }
    }

    /**
     * The type is the last argument even though it is the first field.
     */
    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }
}
