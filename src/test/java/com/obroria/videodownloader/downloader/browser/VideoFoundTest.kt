/*
 * Each test launches the app through AppHost and visits pages served by the local server. It waits
 * for the download button to pulse, taps it, then reads the rows of the dialog that opened.
 * showFound stores that dialog in found, which dialogView, text, rows and texts read, so showFound
 * has to run before any of them. The Mp4Retriever shadow answers MediaMetadataRetriever from the
 * MP4 header through Mp4Metadata, which is where the listed durations come from. The keystore
 * provider and server are set up once for the class, and the host process is ended after each
 * test.
 */
package com.obroria.videodownloader.downloader.browser

import android.app.Dialog
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.customview.RipplePulseLayout
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.utils.Utils
import com.obroria.videodownloader.downloader.windowsOnScreen
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import localserver.LocalServer
import mediaprobe.Mp4Metadata
import mediastore.MediaStoreProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** V1, V2, V3, V7: videos found on the local server's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [Mp4Retriever::class])
class VideoFoundTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    /**
     * JUnit builds a new instance per test, so each test gets its own AppHost.
     */
    private val host = AppHost()
    private val top get() = host.top
    @After
    fun processEnds() = host.processEnds()

    @Test
    fun v1MediaFoundPulsesAndIsListed() {
        host.launchLater()
        host.visit("media/page.html", "media/hls/master.m3u8", "media/clip.mp4")
        // 3 is the playlist's two variants (720 and 360) plus clip.mp4.
        host.until { browser().mViewModel.mDataVideo.size == 3 } // both requests' videos found
        assertTrue(top.findViewById<RipplePulseLayout>(R.id.btnDownload)!!.isRippleAnimationRunning)
        showFound()
        // Compared as a set, so row order is not checked here.
        assertEquals(setOf("720", "360", "clip"), texts(R.id.rcvVideoFound, R.id.tvNameItemVideoFound).toSet())
    }

    @Test
    fun v1ParsingDialogGivesWayToTheFoundVideos() {
        host.launchLater()
        host.visit("sites/xhav/slow.html")
        // Tapped without waiting for the pulse, so the dialog caught first is the parsing one.
        showFound(pulsing = false)
        val parsing = found
        // Waits for a different dialog that is showing while the parsing dialog is not.
        found = host.until { ShadowDialog.getLatestDialog().takeIf { !parsing.isShowing && it !== parsing && it.isShowing } }
        assertEquals(listOf("720p", "360p"), texts(R.id.rcvVideoFound, R.id.tvResolutionItemVideoResolution))
    }

    @Test
    fun v1NothingFoundShowsNoResource() {
        host.launchLater()
        host.visit("media/page.html")
        host.runOn(2) // a video that is not there has time to come
        showFound(pulsing = false)
        // With nothing found, the dialog shows its no-resource layout.
        assertEquals(View.VISIBLE, dialogView(R.id.layoutNoResourceBrowser).visibility)
    }

    @Test
    fun v2EachSiteListsItsSources() {
        host.launchLater()
        // Each entry destructures into page, extra request, expected title and duration; duration
        // formats differ by site, as in 00:05 and 00:01:35.
        for ((page, request, title, duration) in listOf(
            listOf("xvav/watch.html", "", "Ss_clip_720", "00:05"),
            listOf("xhav/watch.html", "", "Xh_clip_720", "01:35"),
            listOf("phav/watch.html", "", "Ph_clip_720", "01:35"),
            listOf("vmav/watch.html", "sites/vmav/vimeo.com/76979871", "Vio_clip_720", "01:35"),
            listOf("ypav/watch.html", "", "Yp_clip_720", "01:35"),
            listOf("epav/watch.html", "sites/epav/sources.json", "Ep_clip_720", "00:01:35"),
            listOf("dmav/watch.html", "sites/dmav/metadata.json", "Dm_clip_720", "00:05"),
            listOf("txav/status.html", "sites/txav/TweetDetail.json", "T_clip_720", "00:30"),
            listOf("phdvav/watch.html", "sites/phdvav/master.m3u8", "PhDotV_clip_720", "00:05"),
        )) {
            host.visit("sites/$page", request)
            showFound()
            // page is the assertion message, naming the site that failed.
            assertEquals(page, listOf("720p", "360p"), texts(R.id.rcvVideoFound, R.id.tvResolutionItemVideoResolution))
            assertEquals(page, title, text(R.id.tvNameItemVideo))
            assertEquals(page, duration, text(R.id.tvDurationItemVideo))
            // Closes this site's sheet before the next page is visited.
            host.tap(dialogView(R.id.ivCloseLayoutVideoFound))
        }
        // This site is checked outside the loop because its rows carry names
        // (tvNameItemVideoFound) rather than resolution texts.
        host.visit("sites/jhdav/watch.html", "sites/jhdav/master.m3u8")
        showFound()
        assertEquals(listOf("720", "360"), texts(R.id.rcvVideoFound, R.id.tvNameItemVideoFound))
    }

    @Test
    fun v3RenameSelectedVideo() {
        host.launchLater()
        host.visit("media/page.html", "media/hls/master.m3u8")
        showFound()
        // Selects the first row, which the rename then applies to.
        host.tap(rows(R.id.rcvVideoFound)[0])
        host.tap(dialogView(R.id.tvRenameVideoFound))
        val rename = host.until { ShadowDialog.getLatestDialog().takeIf { it.findViewById<EditText>(R.id.renameField) != null } }
        rename.findViewById<EditText>(R.id.renameField)!!.setText("My clip!")
        host.tap(rename.findViewById<View>(R.id.tvRenameDialog)!!)
        // "My clip!" becomes "My_clip_": the space and the ! each turn into an underscore, and the
        // unselected 360 row keeps its name.
        host.until { assertEquals(listOf("My_clip_", "360"), texts(R.id.rcvVideoFound, R.id.tvNameItemVideoFound)) }
    }

    @Test
    fun v7DownloadedResolutionPlays() {
        // Registers MediaStoreProvider under MediaStore.AUTHORITY so the app's media queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // A copy of clip.mp4 is saved under the 720 name, so that resolution counts as downloaded.
        File(Utils.initPathStorage(), "Xh_clip_720.mp4").writeBytes(File("stubs/localserver/data/media/clip.mp4").readBytes())
        host.launchLater()
        host.visit("sites/xhav/watch.html")
        showFound()
        val rows = rows(R.id.rcvVideoFound)
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.ivVideoDownloadedItemVideoResolution)!!.visibility)
        // With 720 downloaded, the header names the 360 video; in the next test both are
        // downloaded and the header names 720.
        assertEquals("Xh_clip_360", text(R.id.tvNameItemVideo))
        host.tap(rows[0])
        // Tapping the downloaded row opens the player, seen as the last activity AppHost recorded.
        host.until { assertEquals("PlayerActivity", host.opened.last()) }
    }

    @Test
    fun v7BackFromThePlayerAfterThreePagesLeavesOneSheetThatOneXCloses() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        for (n in listOf("720", "360")) File(Utils.initPathStorage(), "Xh_clip_$n.mp4").writeBytes(File("stubs/localserver/data/media/clip.mp4").readBytes())
        Prefs.init(host.app)
        Prefs.set("is_rated", true) // no rating sheet after the play
        host.launchLater()
        // Two pages are visited and their sheets closed first, so the xhav page below is the
        // third.
        for ((page, media) in listOf("media/page.html" to "media/clip.mp4", "sites/xvav/watch.html" to "")) {
            host.visit(page, media)
            showFound()
            host.tap(dialogView(R.id.ivCloseLayoutVideoFound))
        }
        host.visit("sites/xhav/watch.html")
        showFound()
        assertEquals("Xh_clip_720", text(R.id.tvNameItemVideo)) // all downloaded: the header is this page's first
        host.tap(rows(R.id.rcvVideoFound)[0]) // downloaded: it plays
        host.until { top is PlayerActivity }
        host.back()
        host.until { top is MainActivity }
        // Windows on screen other than the top activity's own decor view, that is, dialogs and
        // sheets.
        fun sheets() = windowsOnScreen().filter { it !== top.window.decorView }
        host.runOn(1) // sheets that must not come back have time to
        // At most one sheet may be left after returning from the player.
        assertTrue(sheets().size <= 1)
        // If one is left, its X must close it.
        if (sheets().isNotEmpty()) host.tap(R.id.ivCloseLayoutVideoFound)
        host.until { sheets().isEmpty() }
        assertTrue(top.findViewById<View>(R.id.layoutBrowser)!!.isShown)
    }

    /**
     * Set by showFound; it is lateinit, so reading it before showFound throws.
     */
    private lateinit var found: Dialog

    /** The download button, tapped once it pulses (a video found), or at once ([pulsing] false). */
    private fun showFound(pulsing: Boolean = true) {
        if (pulsing) host.until { top.findViewById<RipplePulseLayout>(R.id.btnDownload)!!.isRippleAnimationRunning }
        // Dialogs already showing are noted first, so the one picked after the tap has to be new;
        // lastOrNull takes the newest such dialog.
        val before = ShadowDialog.getShownDialogs().filter { it.isShowing }
        host.tap(R.id.btnDownload)
        found = host.until { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !in before } }
    }

    /**
     * single() throws unless exactly one BrowserFragment is a child of the current fragment.
     */
    private fun browser() = host.current()!!.childFragmentManager.fragments.filterIsInstance<BrowserFragment>().single()

    private fun dialogView(id: Int) = found.findViewById<View>(id)!!
    private fun text(id: Int) = (dialogView(id) as TextView).text.toString()

    /**
     * Each adapter position must have a bound view holder; the !! throws on any that is not laid
     * out yet.
     */
    private fun rows(list: Int): List<View> = host.until {
        host.settle() // a sheet shown again lays out its new rows
        val rcv = dialogView(list) as RecyclerView
        (0 until rcv.adapter!!.itemCount).map { rcv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Text of view id in each row, in adapter order.
     */
    private fun texts(list: Int, id: Int) = rows(list).map { it.findViewById<TextView>(id)!!.text.toString() }
}

/** The phone's retriever: stubs/mediaprobe reads the MP4 header. */
@Implements(MediaMetadataRetriever::class)
class Mp4Retriever {
    /**
     * Metadata by MediaMetadataRetriever key, filled by setDataSource. It is empty before that, so
     * extractMetadata then gives null for every key.
     */
    private var values = mapOf<Int, String>()
    @Implementation fun setDataSource(uri: String, headers: Map<String, String>?) { values = Mp4Metadata.read(uri, headers) }
    /**
     * The Uri form reads the same way, with no headers.
     */
    @Implementation fun setDataSource(context: Context, uri: Uri) { values = Mp4Metadata.read(uri.toString(), null) }
    @Implementation fun extractMetadata(key: Int): String? = values[key]
}
