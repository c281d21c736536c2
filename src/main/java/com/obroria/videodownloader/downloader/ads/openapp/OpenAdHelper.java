/*
 * A single shared helper that loads and shows an app-open ad for the "app_open" placement. load
 * requests an ad through the application context only when the placement is enabled for AdMob, no
 * ad is held, and the user is not VIP. loadCallback stores the ad and sets adLoaded. show puts up
 * a loading dialog, attaches fullScreenCallback and displays the ad, and it records the activity
 * so the callback can close that dialog. The ad reference, the showing flag, the activity and the
 * dialog are fields shared between show and the callbacks.
 */
package com.obroria.videodownloader.downloader.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

import unnamed.OpenAdBackKeyListener;

public class OpenAdHelper {

    public static final OpenAdHelper INSTANCE = new OpenAdHelper();

    public AppOpenAd appOpenAd = null;
    public boolean adLoaded = false;
    public boolean isShowingAd = false;
    public Activity activity;
    public Dialog loadingDialog;

    /**
     * A failed load clears adLoaded but leaves any ad already held in appOpenAd.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
        @Override
        public void onAdLoaded(AppOpenAd appOpenAd) {
            OpenAdHelper.this.appOpenAd = appOpenAd;
            OpenAdHelper.this.adLoaded = true;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.m("AppOpenAd " + loadAdError.toString());
            adLoaded = false;
        }
    };

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Set the reference to null so isAdAvailable() returns false.
            appOpenAd = null;
            isShowingAd = false;
            // Uses the activity saved by show(), because the callback has no activity of its own.
            dismissDialog(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Only the dialog is closed. The ad reference and isShowingAd are left as they were.
            dismissDialog(activity);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // The flag is raised only when the SDK reports the ad on screen, not when show() is
            // called.
            isShowingAd = true;
        }
    };
    
    /**
     * Any exception from config lookup or the load call is printed and ignored.
     */
    public void load() {
        try {
            AdsInventoryItem inventoryItem = AdsInventoryManager.get().getAdsPlacement("app_open");
            boolean enable;
            // A missing placement counts as disabled, so no request is made.
            if (inventoryItem == null) {
                enable = false;
                LogUtil.m("Disable");
            } else {
                enable = inventoryItem.isEnableAdmob();
            }
           
            // Skipping when an ad is already held keeps an unused ad from being replaced.
            if (!enable || isAdAvailable() || Utils.INSTANCE.isVip()) {
                LogUtil.m("disaple");
                return;
            }
            AdRequest request = new AdRequest.Builder().build();
            // Uses the application context, so load needs no Activity.
            AppOpenAd.load(MyApp.instance.getApplicationContext(), AdUnit.AdMob.APP_OPEN, request, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoadingDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // Each call builds a new dialog and overwrites the field, so dismissDialog closes only
            // the latest one.
            loadingDialog = new Dialog(activity, R.style.AppTheme);
            View view = LayoutInflater.from(activity).inflate(R.layout.background_open_ads, null, false);
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
            }
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(view);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new OpenAdBackKeyListener());
            LogUtil.m("Show dialog loading ads");
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void dismissDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public boolean show(final Activity activity) {
        try {
            // Returns false without side effects when any precondition fails. Exceptions also
            // return false.
            if (isShowingAd || !isAdAvailable() || appOpenAd == null || Utils.INSTANCE.isVip() || activity == null) {
                return false;
            }
            // Saved before showing so fullScreenCallback can dismiss the dialog on this activity.
            this.activity = activity;
            // The dialog goes up before show() and the callback is attached first, so every
            // outcome can close it.
            OpenAdHelper.this.showLoadingDialog(activity);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            appOpenAd.show(activity);
            // True means show() was called, not that the ad appeared; failures arrive later
            // through the callback.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks whether an ad has been loaded.
     * @return true if an ad is available, otherwise false.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * adLoaded is set on load success and cleared only on load failure, so after a dismissal it
     * can be true while isAdAvailable is false.
     */
    public boolean isLoaded() {
        return adLoaded;
    }
}
