/*
 * Seeks a MediaPlayer to a millisecond position with mode 0, MediaPlayer.SEEK_PREVIOUS_SYNC.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerSeekHelper {
    public static void seek(MediaPlayer mediaPlayer, long positionMs) {
        mediaPlayer.seekTo(positionMs, 0);
    }
}
