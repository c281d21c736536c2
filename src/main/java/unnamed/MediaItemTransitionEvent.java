/*
 * ListenerSet event that reports a media item transition to each AnalyticsListener it is invoked
 * on. The event time, item and reason are captured once, so every listener receives the same
 * values.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaItem mediaItem;
    public final int reason;

    public MediaItemTransitionEvent(AnalyticsListener.EventTime eventTime, MediaItem mediaItem2, int i) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem2;
        this.reason = i;
    }

    /**
     * The listener object is cast to AnalyticsListener. Any other type throws a
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaItemTransition(this.eventTime, this.mediaItem, this.reason);
    }
}
