/*
 * Decides whether to show interstitial and native ads using three checks: the user is not VIP, the
 * device is connected, and the named placement is active in the ads inventory. For interstitials,
 * a loaded ad leads to a loading view and a delayed runnable, and any other case navigates at
 * once. Native ads try AdMob first, then an AppLovin loader or loadFailed. canShowAds returns the
 * same three checks as a boolean.
 */
package com.obroria.videodownloader.downloader.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import app.viewoptionbuilder.TextViewOptions
import app.viewoptionbuilder.ViewOptions

import com.obroria.channel.admob.AdMobNativeAd
import com.obroria.channelmanager.nativead.NativeAdListener
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.channelmanager.nativead.NativeAdViewOptions
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.AppLovinNativeManual
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitialExecutor
import com.obroria.videodownloader.downloader.app.util.LogUtil

import unnamed.InterstitialAdRunnable
import unnamed.NativeAdShowListener

object AdUtils {
    fun showAdsInter(
        placementLoad: AdInterstitial.PlacementLoad,
        placement: String,
        activity: Activity,
        viewLoading: View,
        shouldNavigate: Boolean = false,
        onNavigate: () -> Unit
    ) {
        var adsPlacement: AdsInventoryItem? =
            AdsInventoryManager.get().getAdsPlacement(placement)
        // If the placement lookup returned null, the !! throws, but only for a connected non-VIP
        // user; otherwise && stops before reaching it.
        if (!Utils.isVip() && DeviceUtil.isConnected(activity) && adsPlacement!!.isActive()) {
            if (AdInterstitialExecutor.isAnyInterLoaded(placement)) {
                viewLoading.visibility = View.VISIBLE
                // The loading view is shown for about one second before the runnable runs, and
                // onNavigate and shouldNavigate are handed to it instead of being called here.
                viewLoading.postDelayed(
                    InterstitialAdRunnable(viewLoading, activity, placement, shouldNavigate, onNavigate),
                    1000
                )
            } else {
                // No interstitial is loaded, so navigation goes ahead at once and viewLoading
                // keeps its current visibility, unlike the else branch, which hides it.
                onNavigate()
            }
        } else {
            viewLoading.visibility = View.GONE
            onNavigate()
        }
    }

    /**
     * Hides the native view and returns early for VIP users, when offline, or when the placement
     * is inactive; otherwise the AdMob result decides the outcome: a load shows the view and a
     * failure goes to loadFallback.
     */
    fun showNativeAd(
        viewAdsNative: NativeAdView,
        activity: Activity,
        bgColorRes: Int,
        adMobId: String,
        pangleId: String,
        appLovinNativeAds: AppLovinNativeManual,
        viewAds: FrameLayout,
        placement: String,
        adViewId: Int,
        loadFailed: () -> Unit
    ) {
        if (Utils.isVip()) {
            viewAdsNative.visibility = View.GONE
            return
        }
        if (!DeviceUtil.isConnected(activity) || !AdsInventoryManager.get().getAdsPlacement(placement).isActive()) {
            viewAdsNative.visibility = View.GONE
            return
        }
        // The fallback after AdMob, taken on a failed load and on an exception alike. The placement
        // is read again when it runs, so it follows the configuration at that moment.
        fun loadFallback() {
            // The placement's isEnableUnityAds flag decides whether the AppLovin loader is tried,
            // and the view is made visible before that load starts.
            if (AdsInventoryManager.get().getAdsPlacement(placement)
                    .isEnableUnityAds()
            ) {
                viewAdsNative.visibility = View.VISIBLE
                appLovinNativeAds.load(
                    activity,
                    viewAds,
                    NativeAdShowListener(
                        viewAds,
                        adViewId,
                        viewAdsNative,
                        pangleId,
                        loadFailed
                    )
                )
            } else {
                // With no fallback enabled, the caller's loadFailed runs here directly.
                viewAdsNative.visibility = View.GONE
                loadFailed()
            }
        }
        // An exception while building or starting the AdMob request skips the failure listener and
        // goes to the same fallback in the catch block.
        try {
            val adMobNativeAd = AdMobNativeAd.Builder(activity)
                .setEnabled(true)
                .setAdUnitId(adMobId)
                .setAdView(viewAdsNative, adViewId)
                .setAdViewOptions(
                    NativeAdViewOptions.Builder()
                        .setAdLayoutOptions(ViewOptions.create().setBgColorRes(bgColorRes))
                        .setTitleOptions(TextViewOptions.create())
                        .setBodyOptions(TextViewOptions.create())
                        .build()
                )
                .setAdPlacementName(placement)
                .setListener(object : NativeAdListener<AdMobNativeAd>() {
                    override fun onAdClicked(ad: AdMobNativeAd) {
                        super.onAdClicked(ad)
                    }

                    override fun onAdFailedToLoad(
                        ad: AdMobNativeAd,
                        errorMessage: String,
                        code: Int
                    ) {
                        LogUtil.t("fail")
                        super.onAdFailedToLoad(ad, errorMessage, code)
                        // Only this path and the catch block reach loadFallback, so loadFailed is
                        // never called after a successful AdMob load.
                        loadFallback()
                    }

                    override fun onAdLoaded(ad: AdMobNativeAd) {
                        super.onAdLoaded(ad)
                        LogUtil.t("loaded")
                        // Until AdMob loads, the view keeps whatever visibility the caller gave
                        // it.
                        viewAdsNative.visibility = View.VISIBLE
                    }
                })
                .build()
            adMobNativeAd.load()
        } catch (exception: Exception) {
            loadFallback()
            // loadFallback runs first, so if it throws, this trace is never printed.
            exception.printStackTrace()
        }
    }

    /**
     * Uses the same checks as the two show methods, without the null assertion, so callers can
     * test a placement before setting up views.
     */
    fun canShowAds(context: Context, placement: String): Boolean {
        return !Utils.isVip() && DeviceUtil.isConnected(context)
                && AdsInventoryManager.get().getAdsPlacement(placement).isActive()
    }
}
