package com.obroria.videodownloader.downloader.splash

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obroria.billing.BillingState
import com.obroria.videodownloader.downloader.AppHost
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.purchase.BillingApplication
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.utils.Utils
import devicekeystore.AndroidKeyStoreProvider
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** S1, S3, S4, S5: the app from its launcher, first and later runs, the purchase screen and prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StartFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun host() { AndroidKeyStoreProvider.install(); LocalServer.start() }
        @AfterClass @JvmStatic fun stopServer() { LocalServer.stop() }
    }

    private val host = AppHost()
    private val app get() = host.app
    private val stack get() = host.stack
    private val opened get() = host.opened
    private val top get() = host.top

    @After
    fun processEnds() = host.processEnds()

    @Test
    fun firstRunPicksLanguageThenPurchaseGuideAndMainInThatLocale() {
        launch()
        val rows = top.findViewById<RecyclerView>(ralveza.training.localize.helper.R.id.rcvLanguage)!!
        host.tap(host.until { rows.findViewHolderForAdapterPosition(4)!!.itemView }) // Francais
        tap(ralveza.training.localize.helper.R.id.ivCheckToolbarLanguage)
        tap(R.id.ivCancel) // the unpaid screen's billing error: its X closes the purchase screen
        tap(R.id.tvSkipGuide)
        host.until { top is MainActivity }
        assertEquals(
            listOf("SplashActivity", "LocaleHelperActivity", "PurchaseActivity", "GuideActivity", "MainActivity"),
            opened
        )
        assertEquals("fr", top.resources.configuration.locales[0].language)
    }

    @Test
    fun laterRunGoesStraightToMain() {
        laterRun()
        assertEquals(listOf("SplashActivity", "MainActivity"), opened)
    }

    @Test
    fun backOnTheSplashBeforeItsTimerOpensNothingLater() {
        app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit()
        host.launch(handedOn = false)
        host.back()
        runOn(6) // the splash's 5 s timer has passed
        assertEquals(listOf("SplashActivity"), opened)
    }

    @Test
    fun unpaidPurchaseScreenShowsErrorAgainOnRetryAndClosesToMain() {
        laterRun()
        tap(R.id.layoutVipHome)
        host.until { top is PurchaseActivity }
        val error = host.until { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvRetry) != null } }
        val loading = top.findViewById<View>(R.id.viewLoading)!!
        host.tap(error.findViewById<View>(R.id.tvRetry)!!)
        assertEquals(View.VISIBLE, loading.visibility)
        host.until { loading.visibility == View.GONE } // products fail to load again
        assertTrue(error.isShowing)
        host.tap(error.findViewById<View>(R.id.ivCancel)!!)
        host.until { top is MainActivity }
        assertFalse(Utils.isVip())
    }

    @Test
    fun purchasePromptOnEveryOtherReturnNeverOverItselfNorForVip() {
        laterRun()
        fun prompts() = opened.count { it == "PurchaseActivity" }
        returnToForeground()
        host.until { top is PurchaseActivity }
        returnToForeground()
        returnToForeground() // its turn, but the purchase screen is already up
        assertEquals(1, prompts())
        tap(R.id.ivCancel)
        returnToForeground()
        assertEquals(1, prompts())
        returnToForeground()
        host.until { prompts() == 2 }
        tap(R.id.ivCancel)
        returnToForeground()
        // The billing library reports an active purchase: a VIP is not prompted on its turn.
        BillingApplication.get(app).onBillingStateChanged(BillingState.ACTIVE, null)
        host.until { Utils.isVip() }
        returnToForeground()
        assertEquals(2, prompts())
        assertTrue(top is MainActivity)
    }

    /** A later run: the first run's flag stored as SplashActivity stores it. */
    private fun laterRun() {
        app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit()
        launch()
    }

    private fun launch() = host.launch()

    private fun tap(id: Int) = host.tap(id)

    /**
     * The user leaves the app and comes back to it: the top activity is stopped, then started again
     * (the app's process is seen stopped 0.7 s after its last activity stops); the prompt that must
     * not come has time to come.
     */
    private fun returnToForeground() {
        val c = stack.last()
        c.pause().stop()
        runOn(1)
        c.restart().resume()
        runOn(2)
    }

    private fun runOn(seconds: Int) = host.runOn(seconds)
}
