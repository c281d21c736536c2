/*
 * Runs the launch screen. It applies the stored locale, copies remote config values into local
 * storage and shows a policy link. Once the consent form reports ready, it starts the ad SDKs,
 * preloads ads and, after a delay, decides whether to show an app-open or interstitial ad. Control
 * runs from onCreate through the consent callbacks to startPost, whose delayed task either shows
 * the first-run button or calls checkShowAdSplash. Every path ends in onNextActivity, where
 * isOpenGuide picks language setup or the main screen, and isDestroy keeps late callbacks from
 * acting after the activity is gone.
 */
package com.obroria.videodownloader.downloader.splash

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.orhanobut.hawk.Hawk
import com.vungle.warren.Vungle
import com.obroria.channelmanager.AdWell
import com.obroria.channelmanager.AdWellOptions
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.AdUtil
import com.obroria.videodownloader.downloader.ads.ConsentSDK
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager
import com.obroria.videodownloader.downloader.ads.config.SourceHelper
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitial
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
import com.obroria.videodownloader.downloader.ads.location.LocationHelper
import com.obroria.videodownloader.downloader.ads.openapp.OpenAdHelper
import com.obroria.videodownloader.downloader.ads.pangleads.PInterstitial
import com.obroria.videodownloader.downloader.ads.pangleads.POpenAd
import com.obroria.videodownloader.downloader.ads.pangleads.Pangle
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.ActivitySplashBinding
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.language.SetupLanguage
import com.obroria.videodownloader.downloader.policy.PolicyActivity
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import com.obroria.videodownloader.downloader.utils.Utils

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

class SplashActivity : AppCompatActivity() {

    /**
     * Main-looper handler kept as a field so onDestroy can remove a pending runnableShowAds;
     * startPost posts on a separate handler whose task is guarded by isDestroy instead.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Hides the loading overlay and then tries to show a splash ad
    private val runnableShowAds = Runnable { hideLoadingAndCheckAds() }

    lateinit var mViewBind: ActivitySplashBinding

    /**
     * Set when OpenAdHelper.show returns true; the next onResume clears it and navigates, so the
     * activity moves on only once it is back in front after the app-open ad.
     */
    private var isAdsSplashShowed: Boolean = false
    /**
     * Value of the "target" extra, empty when absent; onNewIntent refreshes it and onNextActivity
     * passes it to MainActivity unchanged.
     */
    private var fcmTarget: String = ""
    /**
     * Set in onDestroy and read by the delayed startPost task and the remote config listener,
     * which return early once it is true.
     */
    private var isDestroy = false
    /**
     * When true, onNextActivity opens language setup instead of MainActivity; set on a qualifying
     * first run or when the user taps stopCast.
     */
    private var isOpenGuide = false

    /**
     * Wraps the base context with the locale delegate so resources resolve in the chosen language,
     * falling back to newBase when the delegate returns null.
     */
    override fun attachBaseContext(newBase: Context) {
        try {
            val newContext = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase)
            super.attachBaseContext(newContext ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mViewBind = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mViewBind.root)
        // Resets the stored download counter to zero on every launch of this screen.
        Hawk.put("count_times_download", 0)
        getIntentResult(intent)
        // The remote config fetch starts here, before the consent form, so its values can arrive
        // while the form is open.
        initConfig()
        inflateAgreementString(this, mViewBind.tvTOT)
        // onInitAds drives the rest of startup: it starts the SDKs, preloads ads and schedules the
        // splash decision. onDialogConsentDismiss only forwards the stored choice to the mediation
        // networks.
        ConsentSDK.getInstance().loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onDialogConsentDismiss(formError: FormError?) {
                LogUtil.m("NewConsentHelper ", "Splash consentDialogDismiss")
                syncConsentForAdnetMediation()
            }

            override fun onInitAds() {
                initAds()
                loadAds()
                startPost()
            }
        })
    }

    override fun onDestroy() {
        isDestroy = true
        // Cancels the loading-overlay runnable so it cannot call checkShowAdSplash on a finished
        // activity.
        handler.removeCallbacks(runnableShowAds)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getIntentResult(intent)
    }

    override fun onResume() {
        super.onResume()
        if (isAdsSplashShowed) {
            // The flag is cleared before navigating so a later resume cannot navigate a second
            // time.
            isAdsSplashShowed = false
            onNextActivity()
        }
    }

    private fun getIntentResult(intent: Intent?) {
        fcmTarget = intent?.getStringExtra("target") ?: ""
    }

    /**
     * Builds "policy_first_part privacy_policy", each part trimmed of surrounding whitespace, and
     * makes only the trailing privacy part clickable to open PolicyActivity. It returns without
     * changes when either argument is null.
     */
    private fun inflateAgreementString(context: Context?, tvPolicy: TextView?) {
        if (context == null || tvPolicy == null) return
        val stringBuilderAgreement = StringBuilder()
        stringBuilderAgreement.append(context.resources.getString(R.string.policy_first_part).trim { it <= ' ' })
            .append(' ')
        val builder = SpannableStringBuilder(stringBuilderAgreement.toString())
        builder.append(context.resources.getString(R.string.privacy_policy).trim { it <= ' ' })
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(context, PolicyActivity::class.java)
                startActivity(intent)
            }
        }, builder.length - context.resources.getString(R.string.privacy_policy).length, builder.length, 0)
        // ClickableSpan only receives taps with LinkMovementMethod set; the transparent highlight
        // hides the pressed color.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvPolicy.highlightColor = Color.TRANSPARENT
        tvPolicy.setText(builder, TextView.BufferType.SPANNABLE)

    }

    private fun startPost() {
        val prefs: SharedPreferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = prefs.edit()
        // firstRun defaults to true on a fresh install and is read once here, so the delayed task
        // sees the value from scheduling time even if the button has changed it since.
        val isFirst = prefs.getBoolean("firstRun", true)
        // Tapping marks the first run done, routes to language setup and goes through
        // handleShowAds, which may show an ad behind a one-second loading overlay.
        mViewBind.stopCast.setOnClickListener { view: View? ->
            editor.putBoolean("firstRun", false)
            editor.commit()
            isOpenGuide = true
            handleShowAds()
        }
        // VIP users wait 2000 ms and others 5000 ms, which gives the preloaded ads time to finish
        // loading before the check.
        val millis = (if (Utils.isVip()) 2000 else 5000).toLong()
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroy) return@postDelayed

            if (AdsConfigPreferences.getInstance(MyApp.getInstance())
                    .getBoolean("anydownloader_style_splash_with_button", false)
            ) {
                // In button style, a returning user for whom Cpc.kp() and MTCore.isn() both hold
                // goes straight to the ad check. Otherwise the policy text and button appear and
                // the progress bar hides, leaving navigation to the tap.
                if (!isFirst && Cpc.kp() && MTCore.isn()) {
                    checkShowAdSplash()
                } else {
                    mViewBind.layoutPolicy.visibility = View.VISIBLE
                    mViewBind.stopCast.visibility = View.VISIBLE
                    mViewBind.progressSplash.visibility = View.GONE
                }
            } else {
                // Without button style, a first run where MTCore.isn() holds is routed to language
                // setup and firstRun is cleared with a synchronous commit; the ad check runs in
                // both cases.
                if (isFirst && MTCore.isn()) {
                    isOpenGuide = true
                    editor.putBoolean("firstRun", false)
                    editor.commit()
                }
                checkShowAdSplash()
            }
        }, millis)
    }
    private fun initAds() {
        MobileAds.initialize(this) { }
        val options = AdWellOptions.Builder()
            .withAdMob(getString(R.string.admob_id), AdUtil.getTestDevices())
            .enableLogger(false)
            .build()
        AdWell.initialize(MyApp.getInstance(), options)
        Pangle.get().init(MyApp.getInstance())
        // AppLovin receives the test device ids through its settings and "max" as mediation
        // provider before initializeSdk; the empty callbacks ignore completion.
        val setting = AppLovinSdkSettings(this)
        setting.testDeviceAdvertisingIds = AdUtil.getTestDevices()
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(setting, this).initializeSdk { config -> }
    }

    private fun loadAds() {
        LocationHelper.INSTANCE.request()
        SourceHelper.getInstance().check()
        // Location and source checks run for everyone, but VIP users return before any preloading.
        // The three interstitials are requested here so checkShowAdSplash and handleShowAds can
        // later test isLoaded.
        if (Utils.isVip()) return
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Splash)
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Splash2)
        AdInterstitial.INSTANCE.load(this, AdInterstitial.PlacementLoad.Home)
        initPangle()
        OpenAdHelper.INSTANCE.load()
    }

    private fun initPangle() {
        // If Pangle is already initialized, its ads load at once; otherwise a listener defers
        // loading until initialization completes.
        if (Pangle.issInit()) {
            loadPangleAds()
        } else {
            Pangle.setInitListener { loadPangleAds() }
        }
    }

    private fun syncConsentForAdnetMediation() {
        // The consent form stores the user's choice as an IAB TCF string: purpose 1 is its first
        // character. Where GDPR does not apply, no choice is asked and consent stands.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // For example, gdprApplies 1 with "1011" gives true; gdprApplies 1 with "0111" or no
        // string gives false; gdprApplies 0 or absent gives true.
        val granted = prefs.getInt("IABTCF_gdprApplies", 0) != 1 ||
                prefs.getString("IABTCF_PurposeConsents", "")?.startsWith("1") == true
        AppLovinPrivacySettings.setHasUserConsent(granted, this)
        // Do-not-sell is set to true here, and MBridge do-not-track to false below, whatever the
        // value of granted.
        AppLovinPrivacySettings.setDoNotSell(true, this)
        val consent = if (granted) Vungle.Consent.OPTED_IN else Vungle.Consent.OPTED_OUT
        Vungle.updateConsentStatus(consent, "1.0.0")
        Vungle.updateCCPAStatus(consent)
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, if (granted) 1 else 0)
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(false)
    }

    private fun initConfig() {
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // A 15-minute minimum fetch interval (900 seconds) lets launches within that window
            // reuse cached values instead of fetching again.
            firebaseRemoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
                    TimeUnit.MINUTES.toSeconds(
                        15
                    )
                ).build()
            )
            // The listener runs on completion whatever the task result, so it reads whatever
            // values are active. The surrounding try only covers the synchronous setup, not this
            // listener's body.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task: Task<Boolean?> ->
                if (isDestroy) return@addOnCompleteListener
                // AdsInventoryManager reloads its placement config after activation, which is what
                // checkShowAdSplash later reads.
                AdsInventoryManager.get().fetchConfig()
                val keyDownload =
                    firebaseRemoteConfig.getString("dm_downloader_enc")
                // Encrypted values are decrypted and stored only when non-blank; a null decryption
                // result is stored as an empty string.
                if (keyDownload.isNotEmpty() && !keyDownload.isBlank()) {
                    PreEncrypted.get(this).setDmDownload(AESEncryption.decrypt(keyDownload) ?: "")
                }

                val keyShowBanner =
                    firebaseRemoteConfig.getString("dm_show_banner_enc")
                if (keyShowBanner.isNotEmpty() && !keyShowBanner.isBlank()) {
                    PreEncrypted.get(this).setDmShowBanner(AESEncryption.decrypt(keyShowBanner) ?: "")
                }

                val configSaleMinute =
                    firebaseRemoteConfig.getString("anydownloader_config_sale_minute")
                if (configSaleMinute.isNotEmpty() && !configSaleMinute.isBlank()) {
                    Prefs.set("key_sale_minute", configSaleMinute)
                }

                val limitDownload =
                    firebaseRemoteConfig.getString("anydownloader_limit_download")
                // For example, "3" stores 3 under time_limit_download, while a blank value stores
                // the default of 5.
                if (limitDownload.isNotEmpty() && !limitDownload.isBlank()) {
                    Hawk.put(
                        "time_limit_download",
                        Integer.parseInt(limitDownload)
                    )
                } else {
                    Hawk.put("time_limit_download", 5)
                }
            }
        } catch (e: Exception) { /* Ignore */
        }
    }

    /**
     * Tries ads in priority order and stops at the first one shown: app-open, then Splash, then
     * Splash2 if its placement is active, then POpenAd when isEnableUnityAds. Being offline, an
     * inactive app_open placement or VIP status skips every ad. Interstitial callbacks navigate
     * directly, while app-open relies on onResume.
     */
    private fun checkShowAdSplash() {
        val adPlacement =
            AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) ||
            !adPlacement.isActive ||
            Utils.isVip()
        ) {
            onNextActivity()
            return
        }
        if (OpenAdHelper.INSTANCE.show(this)) {
            isAdsSplashShowed = true
            return
        }
        if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
            AdInterstitial.INSTANCE.show(
                this,
                AdInterstitial.PlacementLoad.Splash
            ) { type -> onSplashInterstitialShownCapped(this, type) }
            return
        }
        if (AdsInventoryManager.get()
                .getAdsPlacement("it_splash2").isActive && AdInterstitial.INSTANCE.isLoaded(
                AdInterstitial.PlacementLoad.Splash2
            )
        ) {
            AdInterstitial.INSTANCE.show(
                this,
                AdInterstitial.PlacementLoad.Splash2
            ) { type -> onSplashInterstitial2ShownCapped(this, type) }
            return
        } else if (adPlacement.isEnableUnityAds && POpenAd.get().show(
                this
            ) { type -> onSplashInterstitialShownProceed(this, type) }
        ) {
            return
        }
        onNextActivity()
    }

    /**
     * Uses the same gate as checkShowAdSplash but also requires isEnableUnityAds and a loaded
     * Splash interstitial, app-open or POpenAd ad. Otherwise it navigates at once.
     */
    private fun handleShowAds() {
        val adPlacement =
            AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) ||
            !adPlacement.isActive ||
            Utils.isVip()
        ) {
            onNextActivity()
            return
        }
        if (adPlacement.isEnableUnityAds) {
            if (AdInterstitial.INSTANCE.isLoaded(AdInterstitial.PlacementLoad.Splash) ||
                OpenAdHelper.INSTANCE.isLoaded() ||
                POpenAd.get().isLoaded
            ) {
                val viewLoading = mViewBind.viewLoadingAds.viewLoading
                viewLoading.visible()
                // Removing before posting means repeated taps restart the one-second wait instead
                // of queuing several ad checks.
                handler.removeCallbacks(runnableShowAds)
                handler.postDelayed(runnableShowAds, 1000)
            } else {
                onNextActivity()
            }
        } else {
            onNextActivity()
        }
    }

    private fun hideLoadingAndCheckAds() {
        val viewLoading = mViewBind.viewLoadingAds.viewLoading
        viewLoading.gone()
        checkShowAdSplash()
    }

    /**
     * Opens language setup or MainActivity with fcmTarget, then finish removes this screen from
     * the back stack.
     */
    private fun onNextActivity() {
        if (isOpenGuide) {
            SetupLanguage.startLanguage(this, false)
        } else {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.putExtra("target", fcmTarget)
            startActivity(intent)
        }
        finish()
    }

    companion object {

        /**
         * JvmStatic lets Java callers invoke this as a plain static method; it also serves as the
         * Pangle init listener's action.
         */
        @JvmStatic
        fun loadPangleAds() {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()
        }

        private fun onSplashInterstitialShownCapped(
            activity: SplashActivity,
            type: ShowAdsListener.CodeType
        ) {
            // Stores the current time under the it_switch_tab capping key, then navigates; type is
            // ignored, so every result code leads to the next screen.
            AdsConfigPreferences.getInstance(MyApp.getInstance())
                .putTimeCapping("it_switch_tab", System.currentTimeMillis())
            activity.onNextActivity()
        }

        private fun onSplashInterstitialShownProceed(
            activity: SplashActivity,
            type: ShowAdsListener.CodeType
        ) {
            activity.onNextActivity()
        }

        /**
         * Same as the Splash callback but used for Splash2: it records the it_switch_tab time and
         * navigates for any result code.
         */
        private fun onSplashInterstitial2ShownCapped(
            activity: SplashActivity,
            type: ShowAdsListener.CodeType
        ) {
            AdsConfigPreferences.getInstance(MyApp.getInstance())
                .putTimeCapping("it_switch_tab", System.currentTimeMillis())
            activity.onNextActivity()
        }
    }
}
