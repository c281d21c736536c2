/*
 * Exercises the wallpaper screens from the browser home against LocalServer: the categories, a
 * category's grid, the pager, saving through MediaStore and setting the lock-screen wallpaper.
 * openCategories, openGrid and openPager build on each other. openCategories zeroes the request
 * counts, so later counts cover one test only. list, row and pageImage wait through host.until.
 * mediaStoreSaves must run before a download tap so the saved bytes land in a file the test can
 * read back.
 */
package com.obroria.videodownloader.downloader.wallpaper

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment
import com.orhanobut.hawk.Hawk
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** W1–W4: wallpapers from the browser home's shortcut, against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class WallpaperJobsTest {
    /**
     * Once per class: the keystore provider first, then the server, which stays up across the
     * tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val top get() = host.top

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun w1CategoriesFromServerWithBannerRowFirst() {
        openCategories()
        val list = list(R.id.rcvCategoriesWallpaper)
        // Three items: the banner and two categories.
        host.until { assertEquals(3, list.adapter!!.itemCount) }
        // Position 0 takes two spans of the grid.
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(0)) // banner row
        // The banner row has no category name view.
        assertTrue(row(list, 0).findViewById<View>(R.id.tvNameCategoryWallpaper) == null)
        assertEquals(listOf("Solid Colours", "Plain"), (1..2).map { text(row(list, it), R.id.tvNameCategoryWallpaper) })
    }

    @Test
    fun w2CategoryGridOpensPagerAndGridFollowsIt() {
        openGrid()
        assertEquals("Solid Colours", text(top.window.decorView, R.id.tvTitleToolbar))
        assertEquals(3, list(R.id.rcvWallpapers).adapter!!.itemCount)
        // Tapping the second wallpaper must open the pager at index 1.
        host.tap(row(list(R.id.rcvWallpapers), 1))
        val pager = host.until { top.findViewById<ViewPager2>(R.id.view_pager) }
        host.until { assertEquals(1, pager.currentItem) }
        assertNotNull(pageImage())
        // Moved to 2 before going back, so the grid should pick up 2.
        pager.currentItem = 2
        back()
        host.until { assertEquals(3, list(R.id.rcvWallpapers).adapter!!.itemCount) }
        assertEquals(2, appViewModel.currentPosition) // the grid scrolls to and maps its shared image from it
    }

    @Test
    fun w2WallpapersCachedADayThenCacheShownWhenServerFails() {
        openGrid()
        back()
        // Row 1 is the first category, row 0 being the banner; this revisit falls within the day.
        host.tap(row(list(R.id.rcvCategoriesWallpaper), 1))
        host.runOn(3) // from the cache: a second request, which must not go, has time to go
        // One fetch, from openGrid: the revisit read the cache.
        assertEquals(1, LocalServer.requestCount("/wallpaper/1/wallpapers"))
        back()
        // One millisecond more than 24 hours ago, so the cache is over a day old.
        Hawk.put("key_last_sync_wallpaper_1", System.currentTimeMillis() - 86_400_001)
        // The refetch then fails; the grid must still show the cached three.
        LocalServer.stop()
        try {
            host.tap(row(list(R.id.rcvCategoriesWallpaper), 1))
            host.until {
                assertEquals(3, list(R.id.rcvWallpapers).adapter!!.itemCount)
                assertEquals(0L, Hawk.get<Long>("key_last_sync_wallpaper_1")) // the next visit asks again
            }
        } finally {
            LocalServer.start()
        }
    }

    @Test
    fun w3DownloadSavesHeldImageThroughMediaStoreAndShowsFolder() {
        openPager()
        // Routed before the tap so the insert has a file to write to.
        val saved = mediaStoreSaves("5101.jpg")
        host.tap(R.id.layoutDownloadWallpaper)
        host.until { assertEquals(View.VISIBLE, top.findViewById<View>(R.id.layoutDownloadedWallpaper)!!.visibility) }
        // single throws unless exactly one insert was made; its values give the name without
        // extension and the folder.
        val row = shadowOf(top.contentResolver).insertStatements.single().contentValues
        assertEquals("5101", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Download/AnyDownloader", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(saved.length() > 0)
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast())
        // The downloaded panel shows MyApp.pathDirectory as the folder.
        assertEquals(MyApp.pathDirectory, text(top.window.decorView, R.id.tvPathWallpaperDownloaded))
    }

    @Test
    fun w4SetAsLockScreenWallpaper() {
        openPager()
        // The pager fragment's held bitmap, read before the tap so it can be compared by equality
        // with what the wallpaper manager gets.
        val bitmap = (host.current() as WallpaperPagerFragment<*, *>).mViewModel.imageBitmap!!
        host.tap(R.id.tvSetAsWallpaper)
        host.tap(R.id.tvSetLockScreen)
        val wallpapers = shadowOf(WallpaperManager.getInstance(host.app))
        host.until { assertEquals(bitmap, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)) }
        // Only the lock screen is set; the system wallpaper stays empty.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        host.until { assertEquals("Set as lock screen wallpaper successfully", ShadowToast.getTextOfLatestToast()) }
    }

    @Test
    fun w3w4AfterASwipeDownloadAndSetGiveThePageOnScreen() {
        openPager()
        top.findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = 1 // swiped to the second wallpaper
        // Waits for the second page's image before acting on it.
        pageImage()
        val saved = mediaStoreSaves("5102.jpg")
        host.tap(R.id.layoutDownloadWallpaper)
        host.until { top.findViewById<View>(R.id.layoutDownloadedWallpaper)!!.isShown }
        host.tap(R.id.tvSetAsWallpaper)
        host.tap(R.id.tvSetLockScreen)
        // Waits until a lock-screen bitmap has been set.
        val lock = host.until { shadowOf(WallpaperManager.getInstance(host.app)).getBitmap(WallpaperManager.FLAG_LOCK) }
        // Reference colour: pixel (0,0) of the server's PNG for this wallpaper.
        val gold = BitmapFactory.decodeStream(File("stubs/localserver/data/wallpaper/1/5102.png").inputStream()).getPixel(0, 0)
        // The lock-screen bitmap and the saved JPEG, each at pixel (0,0). The mask keeps the top
        // four bits of each RGB channel and drops alpha, so 0x7F3A10 and 0x773D1C both become
        // 0x703010 and match.
        val saves = listOf(lock.getPixel(0, 0), BitmapFactory.decodeStream(saved.inputStream()).getPixel(0, 0))
        assertEquals(listOf(gold, gold).map { it and 0xF0F0F0 }, saves.map { it and 0xF0F0F0 }) // the colour, to the units JPEG keeps
    }

    /** The phone's media store: the first row inserted in Downloads is written to [name] in the app's folder. */
    private fun mediaStoreSaves(name: String) = File(MyApp.pathDirectory, name).also { saved ->
        shadowOf(top.contentResolver).run {
            // With the next id at 0, the first insert gets id 1, which is the URI routed to the
            // file.
            setNextDatabaseIdForInserts(0)
            registerOutputStreamSupplier(Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "1")) { saved.outputStream() }
        }
    }

    private fun openCategories() {
        host.launchLater()
        // Zeroed here, after launch, so counts checked later cover only this test's requests.
        LocalServer.resetCounts()
        host.tap(R.id.tvWallpaperHomeBrowser)
    }

    private fun openGrid() {
        openCategories()
        host.tap(row(list(R.id.rcvCategoriesWallpaper), 1))
        host.until { list(R.id.rcvWallpapers).adapter!!.itemCount > 0 }
    }

    private fun openPager() {
        openGrid()
        host.tap(row(list(R.id.rcvWallpapers), 0))
        pageImage()
    }

    /** The image of the pager's page on screen, once it has loaded. */
    private fun pageImage() = host.until {
        // ViewPager2 holds its pages in an inner RecyclerView, its first child, so the page on
        // screen is the holder at currentItem.
        val pager = top.findViewById<ViewPager2>(R.id.view_pager)!!
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<ImageView>(R.id.image)!!.drawable
    }

    private fun back() = host.back()

    private fun list(id: Int) = host.until { top.findViewById<RecyclerView>(id) }

    private fun row(list: RecyclerView, i: Int) = host.until { list.findViewHolderForAdapterPosition(i)!!.itemView }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()
}
