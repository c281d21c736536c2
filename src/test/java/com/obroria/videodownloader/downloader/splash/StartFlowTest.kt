package com.obroria.videodownloader.downloader.splash

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import com.obroria.billing.BillingState
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.purchase.BillingApplication
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.utils.Utils
import devicekeystore.AndroidKeyStoreProvider
import java.time.Duration
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<Activity>>()
    private val opened = ArrayList<String>()
    private val top get() = stack.last().get()

    /** The process ends: its activities close; what outlives a test in the JVM (not in Android) is let go. */
    @After
    fun processEnds() {
        stack.asReversed().forEach { close(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ProcessLifecycleOwner.get().lifecycle.removeObserver(MyApp.instance)
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun firstRunPicksLanguageThenPurchaseGuideAndMainInThatLocale() {
        launch()
        val rows = top.findViewById<RecyclerView>(ralveza.training.localize.helper.R.id.rcvLanguage)!!
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // Francais
        tap(ralveza.training.localize.helper.R.id.ivCheckToolbarLanguage)
        tap(R.id.activity_purchase_iv_cancel)
        tap(R.id.tvSkipGuide)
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
    fun unpaidPurchaseScreenShowsErrorAgainOnRetryAndClosesToMain() {
        laterRun()
        tap(R.id.layoutVipHome)
        assertTrue(top is PurchaseActivity)
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        val loading = top.findViewById<View>(R.id.viewLoading)!!
        error.findViewById<View>(R.id.tvRetry)!!.performClick()
        assertEquals(View.VISIBLE, loading.visibility)
        runOn(2) // products fail to load again
        assertEquals(View.GONE, loading.visibility)
        assertTrue(error.isShowing)
        error.findViewById<View>(R.id.ivCancel)!!.performClick()
        runOn(2)
        assertTrue(top is MainActivity)
        assertFalse(Utils.isVip())
    }

    @Test
    fun purchasePromptOnEveryOtherReturnNeverOverItselfNorForVip() {
        laterRun()
        fun prompts() = opened.count { it == "PurchaseActivity" }
        returnToForeground()
        assertTrue(top is PurchaseActivity)
        returnToForeground()
        returnToForeground() // its turn, but the purchase screen is already up
        assertEquals(1, prompts())
        tap(R.id.activity_purchase_iv_cancel)
        returnToForeground()
        assertEquals(1, prompts())
        returnToForeground()
        assertEquals(2, prompts())
        tap(R.id.activity_purchase_iv_cancel)
        returnToForeground()
        // The billing library reports an active purchase: a VIP is not prompted on its turn.
        BillingApplication.get(app).onBillingStateChanged(BillingState.ACTIVE, null)
        runOn(1)
        returnToForeground()
        assertEquals(2, prompts())
        assertTrue(top is MainActivity)
    }

    /** A later run: the first run's flag stored as SplashActivity stores it. */
    private fun laterRun() {
        app.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE).edit().putBoolean("firstRun", false).commit()
        launch()
    }

    private fun launch() {
        // The process start creates the manifest's providers, as Android does (Robolectric leaves it to tests).
        for (p in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!)
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider::class.java)).create(p)
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        open(Intent().setClassName(app, launcher))
        runOn(12)
    }

    private fun tap(id: Int) {
        top.findViewById<View>(id)!!.performClick()
        runOn(6)
    }

    /** The user leaves the app and comes back to it: the top activity is stopped, then started again. */
    private fun returnToForeground() {
        val c = stack.last()
        c.pause().stop()
        runOn(1)
        c.restart().resume()
        runOn(2)
    }

    /** Lets the app run for about [seconds], starting and finishing its activities as Android would. */
    private fun runOn(seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(app).nextStartedActivity
        if (next?.component != null) open(next)
        else if (stack.size > 1 && top.isFinishing) {
            close(stack.removeAt(stack.size - 1))
            stack.last().restart().resume()
        }
    }

    private fun open(intent: Intent) {
        val prev = stack.lastOrNull()
        if (prev != null && state(prev).isAtLeast(Lifecycle.State.RESUMED)) prev.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(cls, intent).setup()
        opened += cls.simpleName
        if (prev != null) {
            if (state(prev).isAtLeast(Lifecycle.State.STARTED)) prev.stop()
            if (prev.get().isFinishing) close(prev).also { stack.remove(prev) }
        }
    }

    private fun close(c: ActivityController<Activity>) {
        val s = state(c)
        if (s.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
        if (s.isAtLeast(Lifecycle.State.STARTED)) c.stop()
        if (s != Lifecycle.State.DESTROYED) c.destroy()
    }

    private fun state(c: ActivityController<Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState
}
