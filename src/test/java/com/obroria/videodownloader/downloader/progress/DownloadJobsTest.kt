/*
 * Checks downloads started from the found-video dialog of a page on the local server. An MP4 and
 * an HLS stream each end as one file equal to the served bytes, and a finished download shows a
 * snackbar instead of a Progress row. Pause, resume and cancel work from the Progress tab, a
 * failed download leaves no row or file, and a non-VIP user past the free limit is offered a
 * reward. download launches the app and opens the tabs, then calls found, which visits the page,
 * taps the download button and picks the first found video. until lets the app and its downloads
 * run while it polls.
 */
package com.obroria.videodownloader.downloader.progress

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.browser.Mp4Retriever
import com.obroria.videodownloader.downloader.customview.RipplePulseLayout
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** V4–V6: a video found on a local page is downloaded from its dialog; the Progress tab follows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [Mp4Retriever::class])
class DownloadJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val top get() = host.top
    /**
     * Only names ending in .mp4 count as saved.
     */
    private val saved get() = File(MyApp.pathDirectory).listFiles()!!.filter { it.name.endsWith(".mp4") }
    private fun served(path: String) = File("stubs/localserver/data/media/$path").readBytes()

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun v4Mp4DownloadsAndEndsInSnackbar() {
        download("media/clip.mp4")
        val snackbar = until { top.findViewById<TextView>(R.id.tvNameItemVideoDownloaded) }
        assertArrayEquals(served("clip.mp4"), saved.single().readBytes())
        assertEquals(saved.single().name, snackbar.text.toString())
        // A download that has ended leaves no row in the Progress list.
        assertEquals(0, rows().adapter!!.itemCount)
    }

    @Test
    fun v6Mp4EndedBeforeProgressTabOpensEndsInSnackbarAndNoRow() {
        download("media/clip.mp4", progressSeen = false)
        // singleOrNull stays null until exactly one file is saved, and only then does the Progress
        // tab open.
        until { saved.singleOrNull() }
        tab(R.id.tab_progress)
        val snackbar = until { top.findViewById<TextView>(R.id.tvNameItemVideoDownloaded) }
        assertEquals(saved.single().name, snackbar.text.toString())
        assertEquals(0, rows().adapter!!.itemCount)
    }

    @Test
    fun v4HlsDownloadsIntoOneFile() {
        download("media/hls/master.m3u8")
        until { saved.singleOrNull() }
        // The three segments, 720_0 to 720_2, joined in order must equal the saved file byte for
        // byte.
        assertArrayEquals((0..2).map { served("hls/720_$it.ts") }.reduce { a, b -> a + b }, saved.single().readBytes())
    }

    @Test
    fun v5PauseThenResumeCompletesFile() {
        download("media/clip.mp4?bps=100")
        tab(R.id.tab_progress)
        host.tap(row(R.id.ivPlayOrPauseItemVideo))
        Thread.sleep(4000) // longer than the whole file takes: it must not end while paused
        // Lets the app run once after the sleep, so a download that ended while paused would show
        // up in saved.
        host.runOn(1)
        assertTrue(saved.isEmpty())
        host.tap(row(R.id.ivPlayOrPauseItemVideo))
        until { saved.singleOrNull() }
        assertArrayEquals(served("clip.mp4"), saved.single().readBytes())
    }

    @Test
    fun v5CancelRemovesRowAndFile() {
        download("media/clip.mp4?bps=100")
        tab(R.id.tab_progress)
        host.tap(row(R.id.ivCancelItemVideo))
        host.tap(R.id.tvDeleteDialogConfirm)
        until {
            assertEquals(0, rows().adapter!!.itemCount)
            // No file starting with clip may remain, whatever its extension.
            assertEquals(listOf<String>(), File(MyApp.pathDirectory).list()!!.filter { it.startsWith("clip") })
        }
    }

    @Test
    fun failedDownloadLeavesList() {
        download("media/clip.mp4", serverGoes = true)
        until { appViewModel.numbersTaskInProgress.value == 0 } // counted in progress at the tap, until it fails
        // The server is restarted before the assertions so that later tests still have it.
        LocalServer.start()
        assertEquals(0, rows().adapter!!.itemCount)
        assertTrue(saved.isEmpty())
    }

    @Test
    fun pastFreeLimitNonVipIsOfferedReward() {
        host.launchLater()
        // A stored count of 5 downloads puts this user past the free limit.
        Hawk.put("count_times_download", 5)
        found("media/clip.mp4")
        until { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvShowAdsReward) }
        // The adapter may not be set when no row was made, so null counts as zero.
        assertEquals(0, rows().adapter?.itemCount ?: 0)
    }

    /** The video [media] found on a page, chosen in the found-video dialog and downloaded. */
    private fun download(media: String, serverGoes: Boolean = false, progressSeen: Boolean = true) {
        host.launchLater()
        if (progressSeen) tab(R.id.tab_progress) // the user has looked at the Progress tab before
        tab(R.id.tab_home)
        // The server is stopped after the video is picked and before the download tap, so the
        // download itself fails.
        found(media) { if (serverGoes) LocalServer.stop() }
        host.tap(R.id.ivCloseLayoutVideoFound) // the found videos stay up until closed
    }

    private fun found(media: String, beforeDownload: () -> Unit = {}) {
        host.visit("media/page.html", media)
        // The tap waits until the download button's ripple animation is running.
        until { top.findViewById<RipplePulseLayout>(R.id.btnDownload)!!.takeIf { it.isRippleAnimationRunning } }
        host.tap(R.id.btnDownload)
        // Takes the latest dialog only once it holds the found-video list.
        val dialog = until { ShadowDialog.getLatestDialog().takeIf { it.findViewById<View>(R.id.rcvVideoFound) != null } }
        host.tap(until { dialog.findViewById<RecyclerView>(R.id.rcvVideoFound)!!.findViewHolderForAdapterPosition(0)!!.itemView })
        beforeDownload()
        host.tap(dialog.findViewById<View>(R.id.tvDownloadVideoFound)!!)
    }

    /** Lets the app and its downloads run until [what] is there. */
    private fun <T> until(what: () -> T?): T = host.until(what)

    private fun tab(id: Int) = host.tap(id)

    private fun rows() = top.findViewById<RecyclerView>(R.id.rcvProgress)!!
    /**
     * Looks up a view inside the first Progress row, retrying until that row is bound.
     */
    private fun row(id: Int) = until { rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)!! }
}
