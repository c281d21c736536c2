/*
 * Drives the app in Robolectric through AppHost to check the player tab's downloaded videos and
 * photos: counts, the recently watched list, pull to refresh, share, rename, delete, select all,
 * the photo pager and the last-download prompt. Each test seeds the download folder through
 * playerTab with copies of a served clip and image, launches the app and opens the player tab. It
 * then taps views and waits with host.until for the screen or the files to match. Small helpers
 * read views from the top activity, while menu, rename and confirm wrap a row's menu and its
 * dialogs.
 */
package com.obroria.videodownloader.downloader.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.PhoneMediaScanner
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.utils.Utils
import com.orhanobut.hawk.Hawk
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import mediastore.MediaStoreProvider
import org.junit.After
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
import org.robolectric.shadows.ShadowEnvironment

/** M1-M3, M5, M6, M14-M16: downloaded videos and photos, from the player tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [PhoneMediaScanner::class])
class MediaJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install() }
    }

    private val host = AppHost()
    private val top get() = host.top
    /**
     * Built anew on each use, so it follows the storage root that playerTab sets.
     */
    private val folder get() = File(Utils.initPathStorage())
    private fun text(id: Int) = top.findViewById<TextView>(id)!!.text.toString()
    private fun count(id: Int = R.id.VideoRV) = list(id).adapter!!.itemCount
    private val recent = R.id.rcvRecentlyWatchedVideo
    private fun back() = host.back()
    private fun list(id: Int = R.id.VideoRV) = top.findViewById<RecyclerView>(id)!!
    /**
     * Settles the host on every try and retries until the view holder at position n is bound, so
     * rows below the fold are reached once laid out.
     */
    private fun row(n: Int, id: Int = R.id.VideoRV) = host.until { host.settle(); list(id).findViewHolderForAdapterPosition(n)!!.itemView }
    private fun name(n: Int, id: Int = R.id.VideoRV) = row(n, id).findViewById<TextView>(R.id.tvNameItemVideoDownloaded)!!.text.toString()

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun m1PlayerTabCountsDownloadedVideosAndPhotos() {
        playerTab(photos = 1)
        host.until { assertEquals(listOf("2", "1"), listOf(text(R.id.tvQuantityVideoDownloaded), text(R.id.tvQuantityPhotoDownloaded))) }
    }

    @Test
    fun m2WatchedIsListedPlaysSharesRenamesAndRemoves() {
        Prefs.init(host.app)
        Prefs.set("is_rated", true) // no rating sheet after the plays
        playerTab(videos = 3)
        // Each pass opens the downloaded list, plays row n, backs out of the player and then out
        // of the list, which leaves three entries in the recently watched list.
        for (n in 0..2) {
            host.tap(R.id.layoutVideoDownloaded)
            host.tap(row(n))
            host.until { top is PlayerActivity }
            back()
            host.until { top !is PlayerActivity }
            back()
        }
        host.until { count(recent) == 3 }
        host.tap(row(2, recent)) // the last row, below the fold
        host.until { assertEquals("PlayerActivity", top.javaClass.simpleName) }
        back()
        menu(0, R.id.layoutShare, recent)
        // The shared stream's last path segment must be the row's file name.
        assertEquals(name(0, recent), sent().getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        menu(0, R.id.layoutRename, recent)
        rename("new")
        // The rename asks for consent through an intent sender; the test waits for that request
        // and answers it below with RESULT_OK.
        host.until { shadowOf(top).lastIntentSenderRequest }
        shadowOf(top).run { callOnActivityResult(lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null) } // consent
        host.until { assertEquals(listOf(true, "new.mp4"), listOf(File(folder, "new.mp4").isFile, name(0, recent))) }
        assertTrue(Hawk.get<String>("key_recently_watched_videos")!!.contains("new.mp4")) // what the list reloads from
        menu(0, R.id.layoutDelete, recent)
        confirm()
        host.until { assertEquals(2, count(recent)) } // one row goes
        assertEquals(3, folder.list()!!.size) // renamed, not copied; "remove" leaves the file
    }

    @Test
    fun m3PullToRefreshFollowsTheFolderToEmpty() {
        downloaded()
        // The files are deleted only after this wait, so the refresh, not the first load, is what
        // has to empty the list.
        host.until { count() == 2 && top.findViewById<View>(R.id.ivSelectToolbarMedia)!!.isShown } // the list is revealed
        folder.listFiles()!!.forEach { it.delete() }
        // Climbs the parents from the list to the nearest SwipeRefreshLayout. Its private
        // mListener is then read by reflection and onRefresh is called directly, as a pull gesture
        // would call it.
        var swipe = list().parent
        while (swipe !is SwipeRefreshLayout) swipe = swipe.parent
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.until {
            assertEquals(0, count())
            assertEquals(View.VISIBLE, top.findViewById<View>(R.id.layoutNoResourceDownloaded)!!.visibility)
        }
    }

    @Test
    fun m3RowShowsItsFilesLength() {
        downloaded()
        // 95 s shows as 1 minute and 35 seconds.
        host.until { assertEquals("01:35", row(0).findViewById<TextView>(R.id.tvDurationItemVideoDownloaded)!!.text.toString()) } // clip.mp4's 95 s
    }

    @Test
    fun m5ShareSendsTheVideo() {
        downloaded()
        menu(0, R.id.layoutShare)
        assertEquals(listOf(Intent.ACTION_SEND, "video/*"), sent().run { listOf(action, type) })
    }

    @Test
    fun m5RenameRenamesTheFileAndRow() {
        downloaded()
        menu(0, R.id.layoutRename)
        rename("new")
        host.until {
            val names = folder.list()!!.sorted()
            // Removing the two original names leaves only the new one, whichever of a.mp4 or b.mp4
            // was the renamed file.
            assertEquals(listOf("new.mp4"), names - listOf("a.mp4", "b.mp4"))
            // The two row names, sorted, must equal the folder's names.
            assertEquals(names, (0..1).map { name(it) }.sorted())
        }
    }

    @Test
    fun m5DeleteRemovesTheFileAndRow() {
        downloaded(videos = 3)
        menu(0, R.id.layoutDelete)
        confirm()
        // Deleting one of three videos leaves 2 files and 2 rows, and the list stays shown.
        host.until { assertEquals(listOf(2, 2, true), listOf(folder.list()!!.size, count(), list().isShown)) }
    }

    @Test
    fun m6SelectAllThenDeleteEmptiesTheList() {
        downloaded(videos = 3)
        host.until { top.findViewById<View>(R.id.ivSelectToolbarMedia)!!.isShown }
        host.tap(R.id.ivSelectToolbarMedia)
        // The title reads select_all only after this second tap, as the wait below checks.
        host.tap(R.id.ivSelectToolbarMedia)
        host.until { assertEquals(host.app.getString(R.string.select_all), text(R.id.tvTitleToolbarMedia)) }
        // A look at the photos tab and back keeps the selection's title and its remove button.
        host.tap(R.id.tvPhotoMedia)
        host.tap(R.id.tvVideoMedia)
        host.until { assertEquals(host.app.getString(R.string.select_all), text(R.id.tvTitleToolbarMedia)) }
        host.tap(R.id.ivRemoveToolbarMedia)
        confirm()
        // Removing every video leaves no file and no row, and the empty-state layout is shown.
        host.until { assertEquals(listOf(0, 0, true), listOf(folder.list()!!.size, count(), top.findViewById<View>(R.id.layoutNoResourceDownloaded)!!.isShown)) }
    }

    @Test
    fun m14PhotoGridOpensThePager() {
        playerTab(photos = 2)
        host.tap(R.id.layoutPhotoDownloaded)
        host.until { assertEquals(2, count(R.id.rcvWallpapers)) }
        host.tap(row(1, R.id.rcvWallpapers))
        // The pager opens on the tapped index, 1.
        host.until { assertEquals(1, top.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem) }
    }

    @Test
    fun m16LastDownloadIsOfferedAndPlays() {
        playerTab(lastUnplayed = true)
        host.tap(R.id.tvYesOpenLastVideo)
        // The offered video plays as media item 0.
        host.until { assertEquals(0, (top as PlayerActivity).player.currentMediaItemIndex) }
    }

    @Test
    fun m15AfterDenialAllVideosOpensSettings() {
        Prefs.init(host.app)
        Prefs.set("DENIED_PERMISSION", true) // what MainActivity keeps after the user refused
        playerTab(videos = 0)
        host.tap(R.id.tvAllVideo)
        host.tap(R.id.tvSetting)
        // The settings tap must send the application details settings action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent().action)
    }

    private fun sent() = host.sent()

    /**
     * Waits for the latest dialog that holds the rename field, since another dialog may come up
     * first, then types the name and taps the rename button.
     */
    private fun rename(name: String) = host.until { ShadowDialog.getLatestDialog().takeIf { it.findViewById<EditText>(R.id.renameField) != null } }.run {
        findViewById<EditText>(R.id.renameField)!!.setText(name)
        host.tap(findViewById<View>(R.id.tvRenameDialog)!!)
    }

    private fun confirm() = host.tap(R.id.tvDeleteDialogConfirm)

    /**
     * Opens the menu of row n in list id and taps the menu item.
     */
    private fun menu(n: Int, item: Int, id: Int = R.id.VideoRV) {
        host.tap(row(n, id).findViewById<View>(R.id.ivMenuItemVideoDownloaded)!!)
        host.tap(item)
    }

    /**
     * Registers MediaStoreProvider for MediaStore and moves the external storage root to the
     * parent of the public Downloads folder. It then writes the files and launches the app. Names
     * come from "abc" and "pq" with take, so videos = 2 writes a.mp4 and b.mp4, and photos = 1
     * writes p.png; at most three videos and two photos are possible.
     */
    private fun playerTab(videos: Int = 2, photos: Int = 0, lastUnplayed: Boolean = false) {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // As on a phone, the public folders are in the storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!.toPath())
        val clip = File("stubs/localserver/data/media/clip.mp4").readBytes()
        // The first png found anywhere under the served data folder is used as the photo.
        val png = File("stubs/localserver/data").walk().first { it.extension == "png" }.readBytes()
        for (n in "abc".take(videos)) File(folder, "$n.mp4").writeBytes(clip)
        for (n in "pq".take(photos)) File(folder, "$n.png").writeBytes(png)
        host.launchLater()
        // The flag is put after launchLater and before the player tab opens.
        if (lastUnplayed) Hawk.put("key_is_last_video_played", false)
        host.tap(R.id.tab_player)
    }

    /**
     * Seeds the videos and opens the downloaded-video list from the player tab.
     */
    private fun downloaded(videos: Int = 2) {
        playerTab(videos)
        host.tap(R.id.layoutVideoDownloaded)
    }
}
