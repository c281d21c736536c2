/*
 * ListenerSet event that makes one of two AnalyticsListener callbacks, chosen by kind, with a
 * stored event time and data object.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Object data;

    /**
     * The arguments are ordered event time, data, kind. The data's type has to suit the kind,
     * because the cast happens only in invoke.
     */
    public MetadataEvent(AnalyticsListener.EventTime eventTime2, Object obj, int i) {
        this.kind = i;
        this.eventTime = eventTime2;
        this.data = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports a released video decoder and treats the data as its name String. Any
        // other kind reports playlist metadata and treats the data as MediaMetadata.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, (String) this.data);
                break;
            default:
                ((AnalyticsListener) obj).onPlaylistMetadataChanged(this.eventTime, (MediaMetadata) this.data);
                break;
        }
    }
}
