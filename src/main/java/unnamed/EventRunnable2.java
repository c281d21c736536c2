/*
 * Runnable that delivers one stored data object to a target, with kind selecting the static call
 * or listener method used.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Map;

public final class EventRunnable2 implements Runnable {
    public final Object data;
    public final int kind;
    public final Object target;

    public EventRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.m.Ooooooo((com.applovin.impl.sdk.m) this.target, (Long) this.data);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                DecoderCounters decoderCounters = (DecoderCounters) this.data;
                // castNonNull performs no check, so the dispatcher's listener must be set before
                // this runs or a NullPointerException follows.
                Util.castNonNull(eventDispatcher.listener).onVideoEnabled(decoderCounters);
                return;
            // Every kind other than 0 and 1 passes target and a Map to the static oooOooo method.
            default:
                com.inmobi.ads.controllers.e.oooOooo((com.inmobi.ads.controllers.e) this.target, (Map) this.data);
                return;
        }
    }
}
