/*
 * Reads a MediaFormat's color-range entry, returning -1 when it is absent.
 */
package unnamed;

import android.media.MediaFormat;

public final class ColorRangeReader {
    public static int getColorRange(MediaFormat format) {
        return format.getInteger("color-range", -1);
    }
}
