/*
 * Decides a double-tap seek direction from where the tap lands across the player view.
 */
package unnamed

import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.Player

object DoubleTapSeekHandler {
    /**
     * Returns true to seek forward, false to rewind, or null when no seek should happen.
     */
    @JvmStatic
    fun seekDirection(
        listener: YouTubeOverlay.PerformListener?,
        player: Player,
        playerView: DoubleTapPlayerView,
        x: Float,
    ): Boolean? {
        return when {
            // For these playback states, double-tap mode is cancelled and no seek happens.
            player.playbackState == 7 || player.playbackState == 0 || player.playbackState == 1 -> {
                playerView.cancelInDoubleTapMode()
                null
            }

            // With width 1000, x below 350 rewinds if more than 500 ms has played, and x above 650
            // forwards unless playback is at the end; taps in between are ignored.
            player.currentPosition > 500 && x < playerView.width * 0.35 -> {
                false
            }

            player.currentPosition < player.duration && x > playerView.width * 0.65 -> {
                true
            }

            else -> {
                null
            }
        }

    }

}
