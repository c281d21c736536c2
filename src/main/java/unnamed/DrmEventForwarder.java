/*
 * Adapts the platform MediaDrm event callback to the player library's DRM event listener, putting
 * the wrapping FrameworkMediaDrm in place of the platform object.
 */
package unnamed;

import android.media.MediaDrm;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;

public final class DrmEventForwarder implements MediaDrm.OnEventListener {
    public final FrameworkMediaDrm mediaDrm;
    public final ExoMediaDrm.OnEventListener listener;

    public DrmEventForwarder(FrameworkMediaDrm drm, ExoMediaDrm.OnEventListener comlistener) {
        this.listener=comlistener;

        this.mediaDrm=drm;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        FrameworkMediaDrm frameworkMediaDrm = this.mediaDrm;
        ExoMediaDrm.OnEventListener eventListener = this.listener;
        // Session id, event type, extra and payload pass through unchanged; only the first
        // argument is swapped.
        eventListener.onEvent(frameworkMediaDrm, sessionId, event, extra, data);
    }
}
