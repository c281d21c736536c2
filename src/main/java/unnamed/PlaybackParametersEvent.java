/*
 * Stores one playback-parameters change with its event time so that a listener set can deliver the
 * same pair to each analytics listener through invoke.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackParametersEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackParameters parameters;

    public PlaybackParametersEvent(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.eventTime = eventTime;
        this.parameters = playbackParameters;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener is cast to AnalyticsListener; a listener of another type throws
        // ClassCastException, and every listener gets the same stored parameters.
        AnalyticsListener.EventTime eventTime = this.eventTime;
        PlaybackParameters playbackParameters = parameters;
        ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime, playbackParameters);
    }
}
