/*
 * Tests the in-app browser on MainActivity through AppHost, with pages served by LocalServer on
 * 127.0.0.1. Robolectric's WebView loads nothing, so tests check shadowOf(web).lastLoadedUrl and
 * make the WebViewClient's page callbacks themselves in visit(). History and bookmarks go through
 * the Room DAO from DataBaseManager and are seeded with runBlocking, before launch or after it.
 * Each test launches with host.launchLater, drives the UI with taps and back presses, and polls
 * with until; host.processEnds runs after each test.
 */
package com.obroria.videodownloader.downloader.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.util.MyConstantKt
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.room.DataBaseManager
import devicekeystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** B1–B11: the in-app browser on page 0 of MainActivity, its WebView driven as the engine would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BrowserJobsTest {
    companion object {
        /**
         * The server instance is kept so that page can use its port.
         */
        private lateinit var server: LocalServer
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); server = LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val app get() = host.app
    private val top get() = host.top
    /**
     * dao is read anew on each use, from the database of the current app.
     */
    private val dao get() = DataBaseManager.getInstance(app).appDao()
    /**
     * Other pages come from replacing "page" once: …/media/page.html becomes …/media/other.html.
     */
    private val page get() = "http://127.0.0.1:${server.port()}/media/page.html"
    private val web get() = top.findViewById<WebView>(R.id.mainWebView)!!
    /**
     * Only VISIBLE counts; GONE and INVISIBLE both read as not shown.
     */
    private fun shown(id: Int) = top.findViewById<View>(id)!!.visibility == View.VISIBLE

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun b1TypedUrlLoadsInBrowser() {
        host.launchLater()
        top.findViewById<EditText>(R.id.editTextHome)!!.setText(page)
        tap(R.id.btnSearch)
        // lastLoadedUrl is the last URL passed to the WebView's loadUrl.
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
        assertTrue(shown(R.id.layoutBrowser) && !shown(R.id.layoutHome))
    }

    @Test
    fun b7FinishedPageIsRecordedInHistory() {
        host.launchLater()
        visit(page)
        var rows: List<History>? = null
        // rows stays null until the LiveData first emits, so the !! throws and until keeps
        // waiting.
        dao.loadHistory().observeForever { rows = it }
        until { assertEquals(listOf(page), rows!!.map { it.link }) }
    }

    @Test
    fun b2HomeShortcutOpensItsSite() {
        host.launchLater()
        tap(R.id.tvFacebookHomeBrowser)
        until { assertEquals(MyConstantKt.LINK_FACEBOOK, shadowOf(web).lastLoadedUrl) }
        assertTrue(shown(R.id.layoutBrowser))
    }

    @Test
    fun b4BackFromPageReturnsHome() {
        host.launchLater()
        visit(page)
        (top as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        until { shown(R.id.layoutHome) && !shown(R.id.layoutBrowser) }
    }

    @Test
    fun b4ToolbarBackForwardReload() {
        host.launchLater()
        visit(page)
        visit(page.replace("page", "other"), byLink = true)
        // Entries pushed into the shadow's back list give the toolbar buttons a history; the test
        // counts only the calls.
        shadowOf(web).run { pushEntryToHistory(page); pushEntryToHistory(lastLoadedUrl) } // the engine's back list
        tap(R.id.btnBack)
        tap(R.id.btnNext)
        tap(R.id.btnReload)
        until { shadowOf(web).run { assertEquals(listOf(1, 1, 1), listOf(goBackInvocations, goForwardInvocations, reloadInvocations)) } }
    }

    @Test
    fun b4BackTwiceOnHomeLeavesApp() {
        host.launchLater()
        val back = (top as AppCompatActivity).onBackPressedDispatcher
        // On home the first back press only shows the toast and leaves the activity open; the
        // second one finishes it.
        back.onBackPressed()
        assertEquals(app.getString(R.string.messge_back), ShadowToast.getTextOfLatestToast())
        assertFalse(top.isFinishing)
        back.onBackPressed()
        assertTrue(top.isFinishing)
    }

    @Test
    fun b9TargetHandedToAppOpensInBrowser() {
        // The URL arrives in the launch intent's "target" extra.
        host.launchLater(Intent().putExtra("target", page))
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
        assertTrue(shown(R.id.layoutBrowser))
    }

    @Test
    fun b9LinkSharedOrViewedFromAnotherAppOpensInBrowser() {
        host.launchLater()
        // A shared text/plain link and then a browsable VIEW link each reach the exported activity
        // and load in the browser.
        fromOtherApp(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, page))
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
        val other = page.replace("page", "other")
        fromOtherApp(Intent(Intent.ACTION_VIEW, Uri.parse(other)).addCategory(Intent.CATEGORY_BROWSABLE))
        until { assertEquals(other, shadowOf(web).lastLoadedUrl) }
        assertTrue(shown(R.id.layoutBrowser))
    }

    @Test
    fun b5TypingListsMatchingHistory() {
        host.launchLater()
        seedHistory()
        // "page" matches the seeded Test page entry but neither "Other" nor other.html, so exactly
        // one suggestion appears.
        type("page")
        until { shown(R.id.layoutSuggestSiteHome) && count(R.id.rcvSuggestSiteHome) == 1 }
    }

    @Test
    fun b3SuggestedSiteOpensOnTap() {
        host.launchLater()
        seedHistory()
        type("page")
        host.tap(row(R.id.rcvSuggestSiteHome))
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
    }

    @Test
    fun b6RecentHistoryOnHomeWithDeleteMenu() {
        host.launchLater()
        visit(page)
        // Returning home lists the visited page under recent history, whose row menu holds the
        // delete item.
        tap(R.id.btnHome)
        host.tap(row(R.id.rcvHistoryHome).findViewById<View>(R.id.ivMenuItemHistory)!!)
        tap(R.id.layoutDeleteHistory)
        // Once the only entry is deleted, the empty view replaces the list.
        until { shown(R.id.layoutNoResourceHistory) && !shown(R.id.rcvHistoryHome) }
    }

    @Test
    fun b8LastUrlPromptReopensIt() {
        // The last opened link is stored before launch, so the prompt offers it on start.
        Hawk.put(MyConstantKt.KEY_LAST_LINK_OPENED, page)
        host.launchLater()
        tap(R.id.tvYesOpenLastUrl)
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
    }

    @Test
    fun b10MenuBookmarksPageAndOpensBookmarks() {
        host.launchLater()
        visit(page)
        menu(R.id.ivMenuBrowser, R.id.layoutAddBookmark)
        menu(R.id.ivMenuBrowser, R.id.layoutBookmark)
        // The drawer is opened through host.drawer before its bookmark rows are counted.
        host.drawer(open = true)
        until { count(R.id.rcvBookmarkDrawer) == 1 }
    }

    @Test
    fun b10MenuGuideOpensGuide() {
        host.launchLater()
        tap(R.id.ivMenuHome)
        tap(R.id.layoutGuide)
        // host.opened's last entry must name GuideActivity.
        until { assertEquals("GuideActivity", host.opened.last()) }
    }

    @Test
    fun b11DrawerBookmarkOpensItsSite() {
        // The bookmark is stored before launch, so the drawer lists it on first use.
        runBlocking { dao.addBookmarkBrowser(Bookmark("Test page", 1L, page, "")) }
        host.launchLater()
        menu(R.id.ivMenuHome, R.id.layoutBookmark)
        host.drawer(open = true)
        host.tap(row(R.id.rcvBookmarkDrawer))
        // The drawer is closed again before the load is checked.
        host.drawer(open = false)
        until { assertEquals(page, shadowOf(web).lastLoadedUrl) }
    }

    private fun menu(button: Int, item: Int) {
        tap(button)
        tap(item)
    }

    private fun seedHistory() = runBlocking {
        dao.addHistoryBrowser(History("Test page", 1L, page, ""))
        dao.addHistoryBrowser(History("Other", 2L, page.replace("page", "other"), ""))
    }

    private fun type(text: String) = top.findViewById<EditText>(R.id.editTextHome)!!.run {
        requestFocus()
        setText(text)
    }

    private fun list(id: Int) = top.findViewById<RecyclerView>(id)!!
    private fun count(id: Int) = list(id).adapter!!.itemCount
    /**
     * Waits for the first row of the list to be bound.
     */
    private fun row(id: Int) = until { list(id).findViewHolderForAdapterPosition(0)!!.itemView }

    /** [url] opened from the home field (or a link); the engine starts and finishes it. */
    private fun visit(url: String, byLink: Boolean = false) {
        // A followed link calls loadUrl directly and bypasses the home field and the search
        // button.
        if (byLink) web.loadUrl(url) // a link followed on the page
        else top.findViewById<EditText>(R.id.editTextHome)!!.setText(url).also { tap(R.id.btnSearch) }
        // Robolectric's WebView makes no client callbacks itself, so the test calls start and then
        // finish, in the engine's order.
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url, null)
        client.onPageFinished(web, url)
    }

    /** [intent] as another app sends it: Android starts the app's exported activity whose filter takes it. */
    private fun fromOtherApp(intent: Intent) {
        // single fails unless exactly one exported activity takes the intent.
        val to = app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).single { it.activityInfo.exported }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from the application context
        // rather than from an activity.
        app.startActivity(Intent(intent).setClassName(app, to.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun tap(id: Int) = host.tap(id)

    /**
     * Waits through host.until until the lambda gives a value, then returns it.
     */
    private fun <T> until(what: () -> T?) = host.until(what)
}
