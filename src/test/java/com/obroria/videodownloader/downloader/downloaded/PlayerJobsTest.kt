/*
 * Every test first calls play, which seeds three copies of clip.mp4 as a, b and c and launches the
 * app. play then goes through the player tab to the downloaded list, taps one row and waits for
 * PlayerActivity. The tests then read the player of the top activity and drive it through its
 * buttons, lists, back press and touch events. rows looks for a list in the latest dialog first
 * and then in the top activity.
 */
package com.obroria.videodownloader.downloader.downloaded

import android.media.AudioManager
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.utils.Utils
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** M4: the player, opened from the downloaded videos of the player tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PlayerJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install() }
    }

    private val host = AppHost()
    private val top get() = host.top

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun m4DownloadedVideoPlaysAtItsPlaceAndPlaylistMoves() {
        play(1)
        // Row 1 of the three plays at index 1 of a three-item playlist.
        host.until { assertEquals(listOf(1, 3), listOf(player.currentMediaItemIndex, player.mediaItemCount)) }
        host.until { assertEquals(MainActivity.videoList[1].title, top.findViewById<TextView>(R.id.videoTitle)!!.text.toString()) }
        host.tap(R.id.playlistBtn)
        // Playlist row 2 moves the player to item 2.
        host.tap(rows(R.id.rcvPlaylist)[2])
        host.until { assertEquals(2, player.currentMediaItemIndex) }
    }

    @Test
    fun m4SpeedChangesPlayerSpeed() {
        play(0)
        host.tap(R.id.speedBtn)
        // Speed row 5 is the one for 1.5x.
        host.tap(rows(R.id.rcvSpeed)[5])
        host.until { assertEquals(1.5f, player.playbackParameters.speed) }
        assertEquals("1.5x", top.findViewById<TextView>(R.id.tvSpeedValue)!!.text.toString())
    }

    @Test
    fun m4BackReturnsAndCounts() {
        play(0)
        host.back()
        host.until { assertEquals("MainActivity", top.javaClass.simpleName) }
        // One back press counts once in the time_play_activity_back preference.
        assertEquals(1, Prefs.preferences.getInt("time_play_activity_back", 0))
    }

    @Test
    fun m4SwipesSetBrightnessAndVolume() {
        play(0)
        val audio = top.getSystemService(AudioManager::class.java)!!
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Swipes on the left and right quarters of the width; the check below needs brightness
        // over 0.5 and a higher music volume.
        swipeUp(0.25f)
        swipeUp(0.75f)
        host.until { top.window.attributes.screenBrightness > 0.5f && audio.getStreamVolume(AudioManager.STREAM_MUSIC) > volume }
    }

    /** A finger drawn up a quarter of the screen at [x] (a fraction of its width). */
    private fun swipeUp(x: Float) {
        val root = top.window.decorView
        val at = x * root.width
        val t = SystemClock.uptimeMillis()
        // The finger goes down at 0.6 of the height, then moves to 0.5 and 0.35, 20 ms apart. On a
        // 1000 px tall view that is 600, 500 and 350 px, a rise of a quarter.
        for ((i, pair) in listOf(MotionEvent.ACTION_DOWN to 0.6f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.35f).withIndex())
            top.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, pair.first, at, pair.second * root.height, 0))
    }

    /**
     * The cast fails unless the player activity is on top.
     */
    private val player get() = (top as PlayerActivity).player

    private fun rows(id: Int): List<View> = host.until {
        // The latest dialog is searched first, and the top activity when the dialog has no such
        // list.
        val list = (ShadowDialog.getLatestDialog()?.findViewById(id) ?: top.findViewById<RecyclerView>(id))!!
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.takeIf { it.isNotEmpty() }
    }

    /** Three downloaded videos; the player tab's downloaded list opens the one at [position]. */
    private fun play(position: Int) {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val clip = File("stubs/localserver/data/media/clip.mp4").readBytes()
        // Three files in download storage give the three-item playlist that the tests check.
        for (n in listOf("a", "b", "c")) File(Utils.initPathStorage(), "$n.mp4").writeBytes(clip)
        host.launchLater()
        host.tap(R.id.tab_player)
        host.tap(R.id.layoutVideoDownloaded)
        host.tap(host.until { top.findViewById<RecyclerView>(R.id.VideoRV)!!.findViewHolderForAdapterPosition(position)!!.itemView })
        host.until { top is PlayerActivity }
    }
}
