/*
 * Runs one deferred call chosen by kind, casting target and argument to the types that branch
 * expects. Kinds 0 to 2 hand both objects to static methods, and kind 3 reports a disabled video
 * decoder to a listener. Every other kind goes to the last branch.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.ads.InMobiAdRequestStatus;

public final class DispatchRunnable7 implements Runnable {
    /**
     * Must match the types stored in target and argument, or run fails with ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable7(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.fg.ooooooo((com.applovin.impl.fg) this.target, (com.applovin.impl.fg.c) this.argument);
                return;
            case 1:
                com.applovin.impl.p9.OOooooo((com.applovin.impl.adview.g) this.target, (Runnable) this.argument);
                return;
            case 2:
                com.applovin.impl.wq.a_2.oooOooo((com.applovin.impl.wq.a_2) this.target, (com.applovin.impl.n5) this.argument);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                DecoderCounters decoderCounters = (DecoderCounters) this.argument;
                // Throws NullPointerException here if the dispatcher is null, before any counters
                // are touched.
                eventDispatcher.getClass();
                // Brings the counters up to date before the listener reads them.
                decoderCounters.ensureUpdated();
                Util.castNonNull(eventDispatcher.Ooooooo).onVideoDisabled(decoderCounters);
                return;
            default:
                com.inmobi.ads.controllers.e.OOOoooo((com.inmobi.ads.controllers.e) this.target, (InMobiAdRequestStatus) this.argument);
                return;
        }
    }
}
