/*
 * Loads and shows an app-open ad for the "app_open2" placement. loadAd runs only when the
 * placement config, connectivity, a per-placement time cap, the source check and non-VIP status
 * all allow it. It keeps the loaded ad with its load time, and isAdFresh treats that ad as usable
 * for four hours. showAdIfAvailable either shows the ad behind a full-screen loading dialog or
 * tells the listener not to show and starts a new load. The isLoadingAd and isShowingAd flags
 * prevent overlapping loads and shows. The full-screen callback clears the ad, reloads, and closes
 * the dialog once the ad ends or fails.
 */
package com.obroria.videodownloader.downloader.ads.openapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obroria.videodownloader.downloader.R;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.ads.config.AdsConfigPreferences;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.ads.config.SourceHelper;
import com.obroria.videodownloader.downloader.app.MyApp;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.DeviceUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

import java.util.Date;

import unnamed.OpenAdBackKeyListener;

public class AppOpenAdManager {

    public AppOpenAd appOpenAd = null;
    public Dialog loadingDialog;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    public long loadTime = 0;

    public final void loadAd(final Context context) {
        // Returns early while a request is in flight or a fresh ad is held, so at most one ad is
        // requested at a time.
        if (isLoadingAd || isAdFresh()) {
            return;
        }
        AdsInventoryItem adsInventoryItem = AdsInventoryManager.get().getAdsPlacement("app_open2");
        // The time cap compares now with the last capped time stored for the placement name,
        // default 0. With capSecond 30 and a cap recorded 20 s ago, 20,000 <= 30,000, so no load
        // happens.
        if (adsInventoryItem == null
                || !DeviceUtil.isConnected(MyApp.instance)
                || System.currentTimeMillis() - AdsConfigPreferences.getInstance(MyApp.instance).getTimeCapping(adsInventoryItem.getName(), 0) <= adsInventoryItem.getCapSecond() * 1000L
                || !adsInventoryItem.isActive()
                || !SourceHelper.getInstance().isAllowLoadAd()) {
            return;
        }
        if (Utils.INSTANCE.isVip()) {
            return;
        }
        // Set before the asynchronous load so repeated calls return early. Both load callbacks
        // clear it again.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context, AdUnit.AdMob.APP_OPEN2, request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Load time in ms, used by isAdFresh to decide whether the ad has expired.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAd = false;
                        LogUtil.m("onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Four hours is 14,400,000 ms. An ad loaded 3 hours ago counts as fresh; after 5 hours it does
     * not, even though appOpenAd is still non-null.
     */
    public final boolean isAdFresh() {
        return appOpenAd != null
                && ((new Date()).getTime() - this.loadTime < (4 * 60 * 60 * 1000));
    }

    /**
     * Clearing the ad first is required, because loadAd returns immediately while a fresh ad is
     * held.
     */
    public void resetAdsOpen(Context context) {
        this.appOpenAd = null;
        this.loadAd(context);
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener listener
    ) {
        LogUtil.m("ad showAdIfAvailable");
        // Returns without calling either listener method, so the caller gets no callback in this
        // case.
        if (isShowingAd || Utils.INSTANCE.isVip()) {
            LogUtil.m("The app open ad is already showing.");
            return;
        }
        // A missing or expired ad makes the caller continue at once, and a load is started for the
        // next opportunity.
        if (!isAdFresh()) {
            LogUtil.m("The app open ad is not ready yet.");
            listener.doNotShow();
            loadAd(activity);
            return;
        }
        LogUtil.m("Will show ad.");
        // The loading dialog is drawn behind the ad. Any failure while building it is only
        // printed, so the ad is still shown.
        try {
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
            // The user cannot cancel the dialog; it is closed only by dismissDialog from the ad
            // callbacks.
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new OpenAdBackKeyListener());
            LogUtil.m("Show dialog loading ads");
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback must be attached before show() so that dismissal and failure are reported.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad makes isAdFresh false so the following loadAd can
                        // request a new one. The listener is told before the reload and before the
                        // dialog closes.
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdDismissedFullScreenContent.");
                        listener.onShowAdComplete();
                        loadAd(activity);
                        dismissDialog(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        appOpenAd = null;
                        isShowingAd = false;
                        LogUtil.m("onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        // Only a show failure records the time cap, which blocks loadAd for
                        // capSecond seconds after the failure.
                        AdsConfigPreferences.getInstance(MyApp.instance)
                                .putTimeCapping("app_open2", System.currentTimeMillis());
                        listener.doNotShow();
                        loadAd(activity);
                        dismissDialog(activity);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        LogUtil.m("onAdShowedFullScreenContent.");
                    }
                });
        // Marked as showing before show() so a second call made during display returns early.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
    
    /**
     * A null activity leaves the dialog untouched. Any exception from dismiss is ignored.
     */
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
     * Each call to showAdIfAvailable that gets past the showing/VIP check ends in exactly one of
     * these two methods.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();

        void doNotShow();
    }
}
