/*
 * Runnable that holds a dispatcher, an output surface and a render time, and when run reports the
 * first rendered frame to the dispatcher's listener. The values are fixed at construction, so the
 * report uses them no matter when it runs.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class RenderedFirstFrameRunnable implements Runnable {

    public final Object surface;

    public final VideoRendererEventListener.EventDispatcher dispatcher;

    public final long renderTimeMs;

    public RenderedFirstFrameRunnable(VideoRendererEventListener.EventDispatcher dispatcher, Object surface, long renderTimeMs) {

        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public final void run() {

        VideoRendererEventListener.EventDispatcher eventDispatcher = dispatcher;

        Object output = surface;

        long timeMs = renderTimeMs;

        // castNonNull adds no check, so a null Ooooooo field makes this call throw
        // NullPointerException.
        Util.castNonNull(eventDispatcher.Ooooooo).onRenderedFirstFrame(output, timeMs);
    }
}
