/*
 * Splits a crossfade fraction into two channel volumes, and acts as a LogInterceptor whose onLog
 * drops every message.
 */
package unnamed;

import androidx.annotation.FloatRange;

import com.orhanobut.hawk.LogInterceptor;

public final class CrossfadeVolumes implements LogInterceptor {
    public static void computeCrossfadeVolumes(@FloatRange(from = 0.0, to = 1.0) float fraction, float[] volumes) {
        // volumes needs at least two slots; only one channel is audible at a time.
        if (fraction <= 0.5f) {
            // A fraction of 0.25 gives 1 - 0.5 = 0.5, and 0.5 gives 0.
            volumes[0] = 1.0f - (fraction * 2.0f);
            volumes[1] = 0.0f;
            return;
        }
        volumes[0] = 0.0f;
        // A fraction of 0.75 gives 0.5, and 1.0 gives 1.
        volumes[1] = (fraction * 2.0f) - 1.0f;
    }

    @Override
    public void onLog(String message) {
    }
}
