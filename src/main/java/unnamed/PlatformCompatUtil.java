/*
 * Wraps two platform calls: one reads the graphics summary stat from memory info, and the other
 * sets a media URI on a description builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;
import android.os.Debug;

public final class PlatformCompatUtil {
    public static String getGraphicsMemory(Debug.MemoryInfo info) {
        return info.getMemoryStat("summary.graphics");
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
