/*
 * Static dispatch points for audio renderer events, one per event kind, each taking an
 * AudioRendererEventListener followed by that event's data. Every body is empty, so a call neither
 * reads its arguments nor invokes the listener, and even a null listener raises no error.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

// No-op handlers for audio renderer events.
public final class AudioRendererEvents {

    public static void dispatchAudioEnabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    public static void dispatchAudioDisabled(AudioRendererEventListener listener, DecoderCounters counters) {
    }

    public static void dispatchDecoderInitialized(AudioRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * The reuse evaluation may be null; that is harmless here because nothing is read.
     */
    public static void dispatchInputFormatChanged(AudioRendererEventListener listener, Format inputFormat, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void dispatchDecoderReleased(AudioRendererEventListener listener, String decoderName) {
    }

    public static void dispatchPositionAdvancing(AudioRendererEventListener listener, long playoutStartSystemTimeMs) {
    }

    /**
     * The buffer size arrives both as an int and in milliseconds, along with time since the last
     * feed; none of it is used.
     */
    public static void dispatchUnderrun(AudioRendererEventListener listener, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void dispatchAudioSinkError(AudioRendererEventListener listener, Exception audioSinkError) {
    }

    public static void dispatchAudioCodecError(AudioRendererEventListener listener, Exception audioCodecError) {
    }

    public static void dispatchSkipSilenceChanged(AudioRendererEventListener listener, boolean skipSilenceEnabled) {
    }

    /**
     * Deprecated form carrying only the Format, without the reuse evaluation that
     * dispatchInputFormatChanged takes; it too does nothing.
     */
    @Deprecated
    public static void dispatchAudioInputFormat(AudioRendererEventListener listener, Format inputFormat) {
    }
}
