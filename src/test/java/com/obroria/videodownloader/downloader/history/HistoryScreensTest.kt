/*
 * Each test seeds rows through the DAO, launches the app with AppHost and opens a screen from the
 * home menu. It then works the screen through row menus and dialogs. Results are checked on screen
 * and in the database, whose LiveData is observed until it gives a list. The bodies run in
 * runBlocking so the DAO inserts can run directly in them. Lists show the newest row first, which
 * the row positions below rely on.
 */
package com.obroria.videodownloader.downloader.history

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.room.DataBaseManager
import devicekeystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** H1–H3: history, download-history and bookmark screens, opened from the browser menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HistoryScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val app get() = host.app
    private val top get() = host.top
    /**
     * Fetched from DataBaseManager.getInstance on each use.
     */
    private val dao get() = DataBaseManager.getInstance(app).appDao()
    private val a = "http://a.test/"
    private val b = "http://b.test/"

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun h1HistoryRowBookmarkedDeletedAndOpened() = runBlocking {
        // A bookmark made at the same moment as a history row: the row must still be bookmarkable.
        dao.addBookmarkBrowser(Bookmark("Kept", 1L, "http://kept.test/", ""))
        dao.addHistoryBrowser(History("A", 1L, a, ""))
        dao.addHistoryBrowser(History("B", 2L, b, ""))
        host.launchLater()
        menu(R.id.ivMenuHome, R.id.layoutHistory)
        host.until { assertEquals(2, count()) }
        // Row 1 is A, the older row; adding it as a bookmark leaves a as the only link besides the
        // kept one.
        rowMenu(1, R.id.ivMenuItemHistory, R.id.layoutAddBookmarkHistory)
        host.until { assertEquals(app.getString(R.string.add_bookmark_successfully), ShadowToast.getTextOfLatestToast()) }
        // The comparison leaves out the bookmark seeded before launch.
        host.until { assertEquals(listOf(a), bookmarks().filter { it != "http://kept.test/" }) }
        // Deleting row 0 (B) leaves only A, which the tap below opens in the web view.
        rowMenu(0, R.id.ivMenuItemHistory, R.id.layoutDeleteHistory)
        host.until { assertEquals(1, count()) }
        host.tap(row(0))
        host.until { assertEquals(a, shadowOf(top.findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl) }
    }

    @Test
    fun h2DownloadHistoryShowsThumbnailsAndClearsAll() = runBlocking {
        // A carries an 8x8 red bitmap, and B no thumbnail.
        dao.addDownloadHistoryBrowser(DownloadHistory("A", 1L, a, "", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
        dao.addDownloadHistoryBrowser(DownloadHistory("B", 2L, b, "", null))
        host.launchLater()
        menu(R.id.ivMenuHome, R.id.layoutDownloadHistory)
        host.until { assertEquals(2, count()) }
        // The row shows the thumbnail decoded from its stored bytes, not the placeholder resource.
        host.until {
            // Row 1 is A, the one stored with a bitmap.
            val thumb = (row(1).findViewById<ImageView>(R.id.ivFaviconDownloadHistory)!!.drawable as BitmapDrawable).bitmap
            val pixel = thumb.getPixel(thumb.width / 2, thumb.height / 2) // red, as stored (JPEG-compressed)
            assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 50)
        }
        // Clears all rows after the confirm, which empties both the screen and the table.
        host.tap(R.id.ivRemoveToolbarHistory)
        host.tap(R.id.tvConfirmDialogClearHistory)
        host.until { top.findViewById<View>(R.id.layoutNoResourceHistory)!!.visibility == View.VISIBLE }
        var rows: List<DownloadHistory>? = null
        // The table is read as well, to see it emptied and not only the screen.
        dao.loadDownloadHistory().observeForever { rows = it }
        host.until { assertEquals(0, rows!!.size) }
    }

    @Test
    fun h3BookmarkEditedThenOpened() = runBlocking {
        dao.addBookmarkBrowser(Bookmark("A", 1L, a, ""))
        openBookmarks()
        // Row 0 gets the new title and link b, so the stored list must then hold b alone.
        edit(0, "Renamed", b)
        host.until { assertEquals(listOf(b), bookmarks()) }
        host.until { assertEquals("Renamed", row(0).findViewById<android.widget.TextView>(R.id.tvTitleHistory)!!.text.toString()) }
        host.tap(row(0))
        host.until { assertEquals(b, shadowOf(top.findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl) }
    }

    @Test
    fun h3EditToAnotherBookmarksLinkIsRefused() = runBlocking {
        dao.addBookmarkBrowser(Bookmark("A", 1L, a, ""))
        dao.addBookmarkBrowser(Bookmark("B", 2L, b, ""))
        openBookmarks()
        // Row 0 is B, the newer one. Giving it A's link a is refused with a toast, and both
        // bookmarks keep their links, newest first.
        edit(0, "B", a)
        host.until { assertEquals(app.getString(R.string.bookmark_exists), ShadowToast.getTextOfLatestToast()) }
        assertEquals(listOf(b, a), bookmarks())
    }

    /**
     * Opens the bookmark screen: home menu, bookmark entry, then the drawer's manage button.
     */
    private fun openBookmarks() {
        host.launchLater()
        menu(R.id.ivMenuHome, R.id.layoutBookmark)
        host.drawer(open = true)
        host.tap(R.id.tvManageBookmarkDrawer)
    }

    private fun edit(pos: Int, title: String, link: String) {
        rowMenu(pos, R.id.ivMenuItemHistory, R.id.layoutEditBookmark)
        // The edit dialog is told apart from others by its title field.
        val dialog = host.until { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<EditText>(R.id.editTitleField) != null } }
        dialog.findViewById<EditText>(R.id.editTitleField)!!.setText(title)
        dialog.findViewById<EditText>(R.id.editLinkField)!!.setText(link)
        host.tap(dialog.findViewById<View>(R.id.tvEditBookmarkDialog)!!)
    }

    /**
     * Links of all bookmarks, from the first list the LiveData gives; its observer stays
     * registered.
     */
    private fun bookmarks() = dao.loadBookmark().let { live ->
        var rows: List<Bookmark>? = null
        live.observeForever { rows = it }
        host.until { rows }.map { it.link }
    }

    private fun menu(button: Int, item: Int) {
        host.tap(button)
        host.tap(item)
    }

    /**
     * Taps the row's menu button, then the chosen item of the menu it opens.
     */
    private fun rowMenu(pos: Int, button: Int, item: Int) {
        host.tap(row(pos).findViewById<View>(button)!!)
        host.tap(item)
    }

    private fun list() = top.findViewById<RecyclerView>(R.id.rcvHistory)!!
    /**
     * The adapter's item count, not the number of laid-out rows.
     */
    private fun count() = list().adapter!!.itemCount
    private fun row(pos: Int) = host.until { list().findViewHolderForAdapterPosition(pos)!!.itemView }
}
