/*
 * A runnable that carries a target and two arguments whose meaning depends on type. Type 0
 * delivers a video input format change to a renderer event listener. Type 1 hands a controller and
 * two Kotlin function objects to a static method. Any other type passes a controller, an e
 * controller and a request status to another static method. Every case casts all three fields, so
 * the constructor arguments must fit the chosen type.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.ads.InMobiAdRequestStatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunnableDispatcher3 implements Runnable {
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The type sits third in the argument list, between first and second, not at the start.
     */
    public RunnableDispatcher3(Object target, Object first, int type, Object second) {
        this.type = type;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Format format = (Format) this.first;
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) this.second;
                // castNonNull does not test the value, so a null listener fails with
                // NullPointerException at the next call instead of here.
                VideoRendererEventListener videoRendererEventListener = (VideoRendererEventListener) Util.castNonNull(eventDispatcher.Ooooooo);
                // Both overloads are called in order, the one-argument form first, so a listener
                // that handles either form is notified.
                videoRendererEventListener.onVideoInputFormatChanged(format);
                videoRendererEventListener.onVideoInputFormatChanged(format, decoderReuseEvaluation);
                return;
            case 1:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (Function0) this.first,
                        (Function1) this.second);
                return;
            default:
                com.inmobi.ads.controllers.e.ooOOooo((com.inmobi.ads.controllers.a_2) this.target,
                        (com.inmobi.ads.controllers.e) this.first, (InMobiAdRequestStatus) this.second);
                return;
        }
    }
}
