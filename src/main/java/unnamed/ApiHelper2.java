/*
 * Static helpers that seek a MediaPlayer using mode 3, the platform's SEEK_CLOSEST, and read
 * component index 0 of a Color.
 */
package unnamed;

import android.graphics.Color;
import android.media.MediaPlayer;

public final class ApiHelper2 {

  public static void seekToClosest(MediaPlayer player, long seekTime) {
    player.seekTo(seekTime, 3);
  }

  public static float getRedComponent(Color color) {
    return color.getComponent(0);
  }
}
