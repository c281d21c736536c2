/*
 * Runnable that delivers a decoder-initialized callback built ahead of time. The decoder name, the
 * finish timestamp and the initialization duration, both in milliseconds, are stored at
 * construction. They are handed to the dispatcher's listener when run is called.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoDecoderInitializedEvent implements Runnable {
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public VideoDecoderInitializedEvent(VideoRendererEventListener.EventDispatcher eventDispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.dispatcher = eventDispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        VideoRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        String name = this.decoderName;
        long timestampMs = this.initializedTimestampMs;
        long durationMs = this.initializationDurationMs;
        // castNonNull does no runtime check, so if Ooooooo is null this line throws
        // NullPointerException.
        Util.castNonNull(eventDispatcher.Ooooooo).onVideoDecoderInitialized(name, timestampMs, durationMs);
    }
}
