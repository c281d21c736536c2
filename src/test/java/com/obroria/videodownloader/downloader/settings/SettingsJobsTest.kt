/*
 * Checks the settings screen and where its rows lead, plus the rating sheet and the cross-exchange
 * screen, driving the app through AppHost with LocalServer running. top, row and shown read the
 * top activity at each call, so they follow every screen change. The policy test calls the page's
 * WebViewClient by hand with requests, errors and an SSL handler it builds. rate serves both the
 * store link and the low-rating mail.
 */
package com.obroria.videodownloader.downloader.settings

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.obroria.designsystem.view.item.WellListItem
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.guide.GuideActivity
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.policy.PolicyActivity
import com.obroria.videodownloader.downloader.utils.Utils
import com.orhanobut.hawk.Hawk
import devicekeystore.AndroidKeyStoreProvider
import java.io.File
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
import com.example.crossexchange.R as CR
import ralveza.training.localize.helper.R as LR

/** S2, S6–S9: settings and what its rows open, the policy page, the rate sheet, the cross-exchange screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsJobsTest {
    /**
     * Once per class: the keystore provider first, then the server, which is stopped when the
     * class ends.
     */
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val app get() = host.app
    private val top get() = host.top

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun s6SettingsShowsFolderVersionLanguageAndOpensGuideAndRating() {
        openSettings()
        // The location row must show the path Utils.initPathStorage returns.
        assertEquals(Utils.initPathStorage(), row(R.id.viewDownloadLocation).textViewDescription.text.toString())
        assertEquals("1.5.6", row(R.id.viewVersion).textViewValueStyle1.text.toString())
        tap(R.id.viewRate)
        // Five stars must open this package's Play Store page.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", rate(5f).dataString)
        tap(R.id.viewGuide)
        until { top is GuideActivity }
        // The guide is told it came from settings.
        assertTrue(top.intent.getBooleanExtra("is_guide_come_from_setting", false))
    }

    @Test
    fun s2LanguageFromSettingsRestartsFromSplashInThatLocale() {
        openSettings()
        tap(R.id.viewLanguage)
        // Position 4 of the language list, which the locale check below shows is French.
        host.tap(until { top.findViewById<RecyclerView>(LR.id.rcvLanguage)!!.findViewHolderForAdapterPosition(4)!!.itemView })
        tap(LR.id.ivCheckToolbarLanguage)
        // After the check the app must restart from the splash: these are the last four activities
        // opened, in order.
        until { assertEquals(listOf("SettingsActivity", "LocaleHelperActivity", "SplashActivity", "MainActivity"), host.opened.takeLast(4)) }
        assertEquals(listOf(top), host.stack.map { it.get() }) // the old task is gone
        assertEquals("fr", top.resources.configuration.locales[0].language)
    }

    @Test
    fun s7PolicyOfflineViewRetriesThenPageLoadsAndSslErrorStopsIt() {
        openSettings()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val net = shadowOf(cm)
        // Kept so it can be restored later; a null active network makes the page see itself
        // offline.
        val online = cm.activeNetworkInfo
        net.setActiveNetworkInfo(null)
        tap(R.id.viewPolicy)
        // Offline, the empty layout shows and the WebView is hidden.
        until { top is PolicyActivity && shown(R.id.viewEmptyLayout) && !shown(R.id.webview) }
        net.setActiveNetworkInfo(online)
        tap(R.id.btnRetry)
        val web = top.findViewById<WebView>(R.id.webview)!!
        // Retry must load LINK_POLICY, as the WebView shadow records it.
        until { assertEquals(PolicyActivity.LINK_POLICY, shadowOf(web).lastLoadedUrl) }
        // Robolectric's WebView loads nothing, so the page's callbacks are called by hand on its
        // client.
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, PolicyActivity.LINK_POLICY, null)
        client.onPageFinished(web, PolicyActivity.LINK_POLICY)
        // After start and finish, the loading view is gone and the page is shown.
        until { shown(R.id.webview) && !shown(R.id.loadingView) && !shown(R.id.viewEmptyLayout) }
        // An image of the page that fails to load leaves the page shown.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(PolicyActivity.LINK_POLICY + "logo.png")
            // Not the main frame: only a subresource of the page fails.
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onReceivedError(web, image, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        // The check is made once after settling, since it asserts that nothing changes.
        host.settle()
        assertTrue(shown(R.id.webview) && !shown(R.id.viewEmptyLayout))
        // An SSL error stops the load: no page is shown past a bad certificate.
        val answers = ArrayList<String>()
        // Records each answer; a single cancel is expected.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers += "proceed" }
            override fun cancel() { answers += "cancel" }
        }
        // An untrusted-certificate error with no certificate, for the policy URL itself.
        client.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, PolicyActivity.LINK_POLICY))
        until { assertEquals(listOf("cancel"), answers) }
        // Then the page is replaced by the empty layout.
        until { shown(R.id.viewEmptyLayout) && !shown(R.id.webview) }
    }

    @Test
    fun s8RateSheetAfterLeavingPlayerMailsALowRating() {
        // A 64-byte clip is stored as the only recently watched Video, as Gson JSON under Hawk, so
        // that the player tab lists it.
        val clip = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        Hawk.put("key_recently_watched_videos", Gson().toJson(listOf(Video("1", "clip", 1000, "files", "64", clip.path))))
        host.launchLater()
        tap(R.id.tab_player)
        host.tap(until { top.findViewById<RecyclerView>(R.id.rcvRecentlyWatchedVideo)!!.findViewHolderForAdapterPosition(0)!!.itemView })
        until { top is PlayerActivity }
        // Backing out of the player to main is what should raise the rating sheet.
        host.back()
        until { top is MainActivity }
        // Two stars must lead to a bare mailto: SENDTO intent instead of the store.
        val mail = rate(2f)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
    }

    @Test
    fun s9CrossExchangeTabsFromConfigAndTapOpensStorePage() {
        host.launchLater()
        tap(R.id.viewCrossExchange)
        val tabs = until { top.findViewById<TabLayout>(CR.id.tabLayout) }
        // Titles are read in tab order.
        until { assertEquals(listOf("Family apps", "Other apps"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }) }
        val list = top.findViewById<RecyclerView>(CR.id.rvCrossExchange)!!
        until { assertEquals(2, list.adapter!!.itemCount) }
        host.tap(until { list.findViewHolderForAdapterPosition(0)!!.itemView })
        // The market link carries this package as a URL-encoded utm_source referrer, %3D being an
        // encoded '='.
        assertEquals(
            "market://details?id=com.example.family.musicplayer&referrer=utm_source%3D${app.packageName}",
            sent().dataString
        )
    }

    /** The shown rating sheet: [stars] then submit; returns the activity it starts. */
    private fun rate(stars: Float): Intent {
        // Only a showing dialog that holds the rating bar counts, so an older dialog is not taken
        // for the sheet.
        val sheet = until { ShadowDialog.getLatestDialog().takeIf { it.isShowing && it.findViewById<View>(R.id.br_rating_bar) != null } }
        sheet.findViewById<RatingBar>(R.id.br_rating_bar)!!.rating = stars
        host.tap(sheet.findViewById<View>(R.id.br_submit)!!)
        return sent()
    }

    private fun sent() = host.sent()

    /** A later run, then the browser menu's settings row. */
    private fun openSettings() {
        host.launchLater()
        tap(R.id.ivMenuHome)
        tap(R.id.layoutSetting)
        until { top is SettingsActivity }
    }

    /**
     * The design-system item's viewBinder exposes the row's text views.
     */
    private fun row(id: Int) = top.findViewById<WellListItem>(id)!!.viewBinder

    private fun shown(id: Int) = top.findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun tap(id: Int) = host.tap(id)

    /**
     * Passes through to host.until, keeping the result type so callers get the found value.
     */
    private fun <T> until(what: () -> T?) = host.until(what)
}
