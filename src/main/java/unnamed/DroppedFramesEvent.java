/*
 * Captures one dropped-frames report so a listener set can deliver the same values to each
 * registered listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DroppedFramesEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int droppedFrameCount;
    public final long elapsedMs;

    public DroppedFramesEvent(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.eventTime = eventTime;
        this.droppedFrameCount = i;
        this.elapsedMs = j;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i = this.droppedFrameCount;
        long j = this.elapsedMs;
        ((AnalyticsListener) obj).onDroppedVideoFrames(eventTime, i, j);
    }
}
