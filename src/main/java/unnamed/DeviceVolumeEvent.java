/*
 * Captures one device volume change, with its event time, volume and mute flag, so a listener set
 * can replay the same values to each analytics listener through invoke.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DeviceVolumeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int volume;
    public final boolean muted;

    public DeviceVolumeEvent(AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
        this.eventTime = eventTime;
        this.volume = volume;
        this.muted = muted;
    }

    @Override
    public final void invoke(Object obj) {
        // Each listener is cast to AnalyticsListener, so the set must hold only that type; every
        // listener receives the same stored values.
        AnalyticsListener.EventTime eventTime = this.eventTime;
        int i = volume;
        boolean z = muted;
        ((AnalyticsListener) obj).onDeviceVolumeChanged(eventTime, i, z);
    }
}
