/*
 * Tests the "all videos" screen reached from the player tab, using real files on Robolectric's
 * external storage and a MediaStoreProvider registered under MediaStore's authority. Every test
 * calls open() first: it writes three small videos, grants the media permissions, launches the app
 * through AppHost and taps to the screen. The tests then read folder names from the folder
 * RecyclerView and titles from the video adapter's list, and poll with host.until because the
 * lists fill asynchronously. Row menus, dialogs and the sort popup are driven by taps, and
 * host.processEnds runs after each test.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.utils.Utils
import com.orhanobut.hawk.Hawk
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import localserver.LocalServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaStore
import org.robolectric.shadows.ShadowToast

/** M13: all device videos by folder, from the player tab's "all videos". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AllVideoJobsTest {
    /**
     * The keystore provider and LocalServer are set up once for the class, before any test
     * launches the app.
     */
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    /**
     * top is a getter, so it is read anew on each use; the front activity changes, for example to
     * PlayerActivity.
     */
    private val host = AppHost()
    private val top get() = host.top
    /**
     * open() puts Beach.mp4 and zoo.mp4 here, and the rename and delete tests check this folder's
     * file list directly.
     */
    private val trip get() = File(Environment.getExternalStorageDirectory(), "Trip")

    @After
    fun processEnds() = host.processEnds()

    private fun list(id: Int) = top.findViewById<RecyclerView>(id)!!
    /**
     * findViewHolderForAdapterPosition gives null until the row is bound; the !! throws so that
     * host.until keeps waiting.
     */
    private fun row(id: Int, i: Int) = host.until { list(id).findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Names come in adapter order, so callers sort them to compare but use indexOf to find the row
     * they tap.
     */
    private fun folders() = (0 until list(R.id.rcvFolder).adapter!!.itemCount).map { row(R.id.rcvFolder, it).findViewById<TextView>(R.id.tvFolderName)!!.text.toString() }
    /**
     * Titles are read from the adapter's backing list rather than from views, so rows off screen
     * count, and the current folder, search and sort are all reflected.
     */
    private fun titles() = (list(R.id.rcvVideo).adapter as DownloadedAdapter).list.map { it.title }

    @Test
    fun m13FoldersWithThumbnailsAndTheirVideos() {
        val thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The shadow MediaStore returns this bitmap for every thumbnail request, so the folder
        // row's image can be compared with it.
        ShadowMediaStore.setStubBitmapForThumbnails(thumb)
        open()
        // AnyDownloader is the folder of Utils.initPathStorage(), which holds city.mp4; Trip holds
        // the other two.
        host.until { assertEquals(listOf("AnyDownloader", "Trip"), folders().sorted()) }
        host.until { assertEquals(listOf("Beach.mp4", "city.mp4", "zoo.mp4"), titles()) }
        val at = folders().indexOf("Trip")
        host.until { assertEquals(thumb, (row(R.id.rcvFolder, at).findViewById<ImageView>(R.id.ivItemFolder)!!.drawable as BitmapDrawable).bitmap) }
        // Tapping Trip narrows the list to its two videos and puts the folder name in the toolbar.
        host.tap(row(R.id.rcvFolder, at))
        host.until { assertEquals(listOf("Beach.mp4", "zoo.mp4"), titles()) }
        assertEquals("Trip", top.findViewById<TextView>(R.id.tvTitleToolbar)!!.text.toString())
    }

    @Test
    fun m13SearchByTitleIgnoresCase() {
        open()
        // The test waits for the full list first, so the check shows filtering rather than a first
        // load.
        host.until { titles().size == 3 } // listed before the search
        // "EA" occurs in "Beach" only when case is ignored ("each"); city and zoo contain no "ea".
        // The search runs on the editor action, not on typing.
        top.findViewById<EditText>(R.id.edtSearchVideo)!!.apply { setText("EA") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.until { assertEquals(listOf("Beach.mp4"), titles()) }
    }

    @Test
    fun m13SixSortOrdersKeptInHawk() {
        open()
        // Entry i is the order expected after menu item i. With open()'s data these are name A–Z,
        // name Z–A, oldest first (city 2 days, zoo 1, Beach 0), newest first, largest first (3, 2,
        // 1 bytes) and smallest first.
        val orders = listOf("Beach city zoo", "zoo city Beach", "city zoo Beach", "Beach zoo city", "city Beach zoo", "zoo Beach city")
        host.until { titles().size == 3 }
        for ((i, order) in orders.withIndex()) {
            host.tap(R.id.tvSortVideo)
            // The latest popup counts only while it is showing; its ListView is found inside the
            // content view.
            val menu = host.until { find(shadowOf(host.app).latestPopupWindow.takeIf { it.isShowing }!!.contentView) }
            // A ListView has children only for visible rows, so adapter position i maps to child i
            // − firstVisiblePosition.
            host.tap(host.until { host.settle(); menu.getChildAt(i - menu.firstVisiblePosition) })
            host.until { assertEquals(order, titles().joinToString(" ") { it.removeSuffix(".mp4") }) }
            // The chosen item's text is stored under Hawk's "sort_type" key.
            assertEquals(menu.adapter.getItem(i).toString(), Hawk.get<String>("sort_type"))
        }
    }

    @Test
    fun m13TapPlaysTheVideo() {
        open()
        // Row 1 is city.mp4 in the default order, which the player's position must index in
        // MainActivity.videoList.
        host.tap(row(R.id.rcvVideo, 1))
        host.until { top is PlayerActivity }
        assertEquals("city.mp4", MainActivity.videoList[PlayerActivity.position].title)
    }

    @Test
    fun m13ShareSendsTheFile() {
        open()
        rowMenu(0, R.id.layoutShare)
        val sent = host.sent()
        assertEquals(Intent.ACTION_SEND, sent.action)
        // Row 0 is Beach.mp4, and the shared stream URI must end with its file name.
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("/Beach.mp4"))
    }

    @Test
    fun m13RenameAfterWriteConsent() {
        open()
        // Row 2 is zoo.mp4. The typed "safari" becomes safari.mp4, so the extension is kept.
        rowMenu(2, R.id.layoutRename)
        host.until { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.renameField) }.setText("safari")
        host.tap(R.id.tvRenameDialog)
        // The rename waits for write consent requested through an IntentSender; the test answers
        // that request code with RESULT_OK.
        shadowOf(top).callOnActivityResult(host.until { shadowOf(top).lastIntentSenderRequest }.requestCode, Activity.RESULT_OK, null)
        host.until { assertEquals(listOf("Beach.mp4", "safari.mp4"), trip.list()!!.sorted()) }
    }

    @Test
    fun m13DeleteRemovesFileAndRow() {
        open()
        // Row 0 is Beach.mp4. After the delete, Trip holds only zoo.mp4 while the list still shows
        // city.mp4 from the other folder.
        rowMenu(0, R.id.layoutDelete)
        host.tap(R.id.tvDeleteDialogConfirm)
        host.until {
            assertEquals(listOf("zoo.mp4"), trip.list()!!.toList())
            assertEquals(listOf("city.mp4", "zoo.mp4"), titles())
        }
        assertEquals(host.app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Depth-first search for the first ListView in the view tree; it gives null if there is none.
     */
    private fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /**
     * Opens row i's overflow menu, then taps the item with id [item].
     */
    private fun rowMenu(i: Int, item: Int) {
        host.tap(row(R.id.rcvVideo, i).findViewById<View>(R.id.ivMenuItemVideoDownloaded)!!)
        host.tap(item)
    }

    /** Videos in two folders, (size, age) Beach (2, newest), city (3, oldest), zoo (1, middle), listed from the player tab. */
    private fun open() {
        // Registering the provider under MediaStore.AUTHORITY routes the app's media queries to
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        trip.mkdirs()
        val now = System.currentTimeMillis()
        for ((f, n) in listOf(File(trip, "Beach.mp4") to 2, File(Utils.initPathStorage(), "city.mp4") to 3, File(trip, "zoo.mp4") to 1)) {
            f.writeBytes(ByteArray(n))
            // The map turns size into days old: city (3 bytes) gets now − 2 × 86,400,000 ms.
            f.setLastModified(now - mapOf(2 to 0, 3 to 2, 1 to 1)[n]!! * 86_400_000L)
        }
        // The app is launched only after the files exist, so its first query finds all three.
        host.launchLater()
        host.tap(R.id.tab_player)
        host.tap(R.id.tvAllVideo)
    }
}
