/*
 * Returns Long.MIN_VALUE + 1, ExoPlayer's C.TIME_UNSET, and ignores the bandwidth meter it is
 * given.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class TimeUnsetHelper {

    public static long getUnsetTimeUs(BandwidthMeter bMeter) {
        return -9223372036854775807L;
    }
}
