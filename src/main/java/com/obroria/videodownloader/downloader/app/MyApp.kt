/*
 * Application class that starts shared services when the process starts and reacts when the app
 * returns to the foreground. onCreate sets up preferences and Hawk storage, opens the billing
 * connection, starts Koin, configures the video downloader, registers itself for activity and
 * process lifecycle events, and publishes the singleton and AppViewModel through the companion.
 * Each started activity is recorded so that the process-level onStart can show an app-open ad over
 * it, unless the splash screen or another full-screen ad is up. When the ad manager declines to
 * show, non-VIP users are offered the purchase screen on every other such event.
 */
package com.obroria.videodownloader.downloader.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.google.android.gms.ads.AdActivity
import com.jeffmony.downloader.VideoDownloadManager
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.ads.applovinads.inter.ApplovinInterstitialAll
import com.obroria.videodownloader.downloader.ads.applovinads.reward.BrowserApplovinReward
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.ads.openapp.AppOpenAdManager
import com.obroria.videodownloader.downloader.ads.pangleads.PInterstitial
import com.obroria.videodownloader.downloader.ads.pangleads.PRewardAd
import com.obroria.videodownloader.downloader.app.ext.EmptyCallback
import com.obroria.videodownloader.downloader.app.ext.ErrorCallback
import com.obroria.videodownloader.downloader.app.ext.LoadingCallback
import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.purchase.BillingApplication
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity
import com.obroria.videodownloader.downloader.splash.SplashActivity
import com.obroria.videodownloader.downloader.utils.Utils
import me.hgj.jetpackmvvm.base.BaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MyApp : BaseApp(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Set only in onActivityStarted, so it holds the most recently started activity, splash and ad
     * activities included.
     */
    private var currentActivity: Activity? = null
    private var appOpenAdManager: AppOpenAdManager? = null
    private var billing: BillingApplication? = null

    companion object {
        lateinit var appViewModelInstance: AppViewModel
        /**
         * Assigned only in onCreate, after Koin and lifecycle registration; reading it or
         * appViewModelInstance before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApp

        /** The form Kotlin callers use; Java reads the property getter of the same JVM name. */
        @JvmName("instanceOf")
        fun getInstance(): MyApp = instance
        const val CHANNEL_ID = "CHANNEL_DOWNLOAD_APP"
        /**
         * Set once in onCreate from Utils.initPathStorage; an empty value leaves the downloader
         * unconfigured.
         */
        lateinit var pathDirectory: String
    }

    private fun startPurchaseActivityIfNeed() {
        // The counter persists in Hawk across launches and rises on every call, so only calls that
        // read an even value may show the screen: 0 is eligible and stores 1, while 1 is skipped
        // and stores 2. Hawk must already be built, as onCreate ensures.
        val count = Hawk.get("count_show_purchase_resume", 0)
        if (count % 2 == 0) {
            if (currentActivity != null && currentActivity !is PurchaseActivity && !Utils.isVip()) {
                PurchaseActivity.startPurchase(currentActivity)
            }
        }
        Hawk.put("count_show_purchase_resume", count + 1)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity

        // currentActivity is updated before these returns, so splash and ad activities are still
        // tracked and only the purchase refresh is skipped for them.
        if (activity is SplashActivity) return
        if (activity is AdActivity) return
        billing?.isQueried = false
        billing?.fetchCurrentPurchase()
    }

    override fun onCreate() {
        super<BaseApp>.onCreate()
        CPCrossExInventoryManager.get().initConfig(applicationContext);

        //Init preference
        Prefs.init(this)
        Hawk.init(applicationContext).build()

        // billing
        billing = BillingApplication.get(applicationContext)
        billing?.startConnect()

        AwesomeDownloader.setClassOpen(MainActivity::class.java)
        // androidContext makes the application Context available to Koin definitions through
        // scope.get.
        startKoin {
            androidContext(this@MyApp)
            modules(appDBModule)
        }
        pathDirectory =Utils.initPathStorage()
        if (pathDirectory.isNotEmpty()){
            VideoDownloadManager.getInstance().initConfig(Utils.initConfigDownloaderM3u8(this,pathDirectory))

        }
        initSmartLook()

        //Callback when the activity is in the foreground
        registerActivityLifecycleCallbacks(this)
        // Theo dõi vòng đời ứng dụng bằng cách đăng ký quan sát
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
        instance = this
        appViewModelInstance = getAppViewModelProvider().get(AppViewModel::class.java)
        MultiDex.install(this)
        // Registers the loading, error and empty states once for the whole app, with
        // SuccessCallback as the state that wrapped views start in.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()

    }

    private fun initSmartLook() {
    }

    fun showAdIfAvailable(activity: Activity?) {
        appOpenAdManager?.resetAdsOpen(activity)
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    /**
     * Runs when the whole process comes to the foreground, not once per activity, and works on
     * whatever currentActivity onActivityStarted last recorded.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        if (currentActivity == null || currentActivity is SplashActivity) return
        // Any interstitial or reward ad already on screen blocks both the app-open ad and the
        // purchase prompt.
        if (AdInterstitial.INSTANCE.isShowing() || PInterstitial.get()
                .isITPangleShowing() || ApplovinInterstitialAll.getSharedInstance().isShowing
            || PRewardAd.get()
                .isShowing || BrowserApplovinReward.get().isShowing
        ) {
            LogUtil.m("ad is showing")
            return
        }
        currentActivity?.let {
            appOpenAdManager?.showAdIfAvailable(it, object : AppOpenAdManager.OnShowAdCompleteListener {
                override fun onShowAdComplete() {

                }

                // The purchase prompt is offered only when the ad manager reports that it will not
                // show an ad.
                override fun doNotShow() {
                    startPurchaseActivityIfNeed()
                }
            })
        } ?: kotlin.run {
            startPurchaseActivityIfNeed()
        }


    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) = Unit


    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Read-only view of currentActivity, the activity last passed to onActivityStarted.
     */
    val activity: Activity?
        get() {
            return currentActivity
        }
}
