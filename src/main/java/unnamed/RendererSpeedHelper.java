/*
 * Holds one static method that takes a renderer, a playback speed and a skip-silence factor, and
 * does nothing with them.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

public final class RendererSpeedHelper {
    public static void applyPlaybackSpeed(Renderer renderer, float playbackSpeed, float skipSilenceFactor) throws ExoPlaybackException {
    }
}
