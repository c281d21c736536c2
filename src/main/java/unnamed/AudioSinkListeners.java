/*
 * Static hooks that take an AudioSink.Listener and, for two of them, an underrun buffer size or a
 * sink error; every body here is empty, so none of them reaches the listener.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkListeners {

    public static void notifySkipSilenceEnabledChanged(AudioSink.Listener listener) {

    }

    public static void notifyUnderrun(AudioSink.Listener listener, long bufferSize) {

    }

    public static void notifyPositionDiscontinuity(AudioSink.Listener listener) {

    }

    public static void notifyAudioSinkError(AudioSink.Listener listener, final Exception audioSinkError) {

    }
}
