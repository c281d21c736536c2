package com.obroria.videodownloader.downloader.ads

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences
import com.obroria.videodownloader.downloader.ads.cp.NativeCPView
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitialExecutor.isExpiredTime
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.purchase.BillingApplication
import com.obroria.videodownloader.downloader.until
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.orhanobut.hawk.Hawk
import devicekeystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** S10: ad placements with the no-fill ad stand-ins; what each rule lets through, and that the app goes on. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementTest {
    companion object {
        @BeforeClass @JvmStatic fun keystore() { AndroidKeyStoreProvider.install() }
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val config get() = AdsConfigPreferences.getInstance(MyApp.instance)

    @After fun endApp() { stopKoin() } // MyApp starts Koin anew for each test

    /** Stores a placement as the remote-config fetch does (AdsInventoryManager.fetchConfig). */
    private fun place(json: String) = config.putString(Regex("\"name\":\"(\\w+)\"").find(json)!!.groupValues[1], json)

    /** Lets the main looper and the SDKs' threads run for [ms]: for what must not happen, or only once. */
    private fun runFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun showNative(adView: NativeAdView, onFailed: () -> Unit) = AdUtils.showNativeAd(adView, activity,
        android.R.color.transparent, "admob-id", "pangle-id", NativeHomeMedium(), FrameLayout(activity), "nt_home", 6, onFailed)

    @Test
    fun interstitialWithNoFillStillNavigates() {
        place("""{"name":"it_switch_tab","an":"admob","active":true}""")
        AdInterstitial.INSTANCE.load(activity, AdInterstitial.PlacementLoad.Home)
        until { !AdInterstitial.INSTANCE.isLoading(AdInterstitial.PlacementLoad.Home) } // the load reports no fill
        var navigated = 0
        AdUtils.showAdsInter(AdInterstitial.PlacementLoad.Home, "it_switch_tab", activity, View(activity)) { navigated++ }
        assertEquals(1, navigated)
    }

    @Test
    fun vipUserGetsNoAdCall() {
        place("""{"name":"nt_home","an":"admob","active":true,"enable_unity":true}""")
        place("""{"name":"it_switch_tab","an":"admob","active":true}""")
        until { Hawk.contains("is_purchased") } // the start-up purchase query (unpaid) is answered first
        BillingApplication.get(activity).onPurchaseSuccess(null)
        assertFalse(AdUtils.canShowAds(activity, "nt_home"))

        val loading = View(activity)
        var navigated = false
        AdUtils.showAdsInter(AdInterstitial.PlacementLoad.Home, "it_switch_tab", activity, loading) { navigated = true }
        assertTrue(navigated)
        assertEquals(View.GONE, loading.visibility)

        val adView = NativeAdView(activity)
        var failed = false
        showNative(adView) { failed = true }
        runFor(2000) // a chain that must not run has time to run
        assertEquals(View.GONE, adView.visibility)
        assertFalse(failed) // no load was tried, so no chain ran to a failure
    }

    @Test
    fun placementSwitchedOffOrInsideItsCappingIsSkipped() {
        place("""{"name":"nt_home","an":"admob","active":false}""")
        assertFalse(AdUtils.canShowAds(activity, "nt_home"))
        val adView = NativeAdView(activity)
        var failed = false
        showNative(adView) { failed = true }
        runFor(2000) // a chain that must not run has time to run
        assertEquals(View.GONE, adView.visibility)
        assertFalse(failed)

        val now = System.currentTimeMillis()
        place("""{"name":"it_wallpaper","an":"admob","active":true,"cap_second":120}""")
        config.putTimeCapping("it_wallpaper", now - 100_000)
        assertFalse(isExpiredTime("it_wallpaper"))
        config.putTimeCapping("it_wallpaper", now - 121_000)
        assertTrue(isExpiredTime("it_wallpaper"))
        // In a special country the capping is cap_country minutes.
        config.putString("k_lc_country_code", "VN")
        place("""{"name":"it_wallpaper","an":"admob","active":true,"cap_second":120,"country_special":"JP, VN","cap_country":3}""")
        assertFalse(isExpiredTime("it_wallpaper"))
        config.putTimeCapping("it_wallpaper", now - 181_000)
        assertTrue(isExpiredTime("it_wallpaper"))
    }

    @Test
    fun promotionSwitchedOffInTheConfigIsHiddenInBothSizes() {
        config.putString("cp_home", """{"place":"cp_home","name":"Scanner","active":false,"background_cta":"#767ACB","color_cta":"#FFFFFF"}""")
        // The callers show the view when no ad fills, then hand it the place.
        val big = NativeCPView(activity).apply { visibility = View.VISIBLE; showView(activity, "cp_home") }
        val small = SmallNativeCPView(activity).apply { visibility = View.VISIBLE; showView(activity, "cp_home") }
        assertEquals(listOf(View.GONE, View.GONE), listOf(big.visibility, small.visibility))
    }

    @Test
    fun nativeFallbackChainRunsToItsEndAndFailsOnce() {
        for (unity in listOf(true, false)) { // AdMob → AppLovin → Pangle, or AdMob alone
            place("""{"name":"nt_home","an":"admob","active":true,"enable_unity":$unity}""")
            val adView = NativeAdView(activity)
            var failed = 0
            showNative(adView) { failed++ }
            until { failed > 0 } // offline, the served AppLovin SDK takes its time to give up
            runFor(2000) // a second failure has time to come
            assertEquals("enable_unity $unity", 1, failed)
            assertEquals(View.GONE, adView.visibility)
        }
    }
}
