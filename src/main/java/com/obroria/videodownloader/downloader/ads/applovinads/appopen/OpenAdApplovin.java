/*
 * Keeps at most one AppLovin MAX app-open ad per instance, with a shared INSTANCE for callers.
 * load creates the ad and starts loading it only when the app_open placement exists, its
 * isEnableUnityAds flag is set, and no ad object is held. show displays the ad when it is ready
 * and the user is not VIP. Listener callbacks clear appOpenAd after a load failure, a display
 * failure or a dismissal, so the next load can build a new one. They also track adShowing between
 * display and hide.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.appopen;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryItem;
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager;
import com.obroria.videodownloader.downloader.app.util.LogUtil;
import com.obroria.videodownloader.downloader.utils.Utils;

public class OpenAdApplovin {
    /**
     * Set in onAdDisplayed and cleared in onAdHidden; a display failure leaves it unchanged.
     */
    public boolean adShowing = false;
    public static final OpenAdApplovin INSTANCE = new OpenAdApplovin();
    public MaxAppOpenAd appOpenAd = null;

    public void load(Activity activity, String adUnitId) {
        try {
            boolean isEnableAdsUnity;
            AdsInventoryItem placement = AdsInventoryManager.get().getAdsPlacement("app_open");
            if (placement == null) {
                isEnableAdsUnity = false;
                LogUtil.c("Disable");
            } else {
                LogUtil.c("PlacementModel");
                isEnableAdsUnity = placement.isEnableUnityAds();
            }

            // isAdAvailable is true as soon as the object exists, even while it is still loading,
            // so repeated load calls do not start a second request.
            if (!isEnableAdsUnity || this.isAdAvailable()) {
                LogUtil.c("disable plcaement");
                return;
            }

            LogUtil.c("AppOpenAd load");

            appOpenAd = new MaxAppOpenAd(adUnitId, activity);
            appOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    LogUtil.m("onAdLoaded");
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    LogUtil.m("onAdLoadFailed: " + error.getMessage() + " ==== code: " + error.getCode());
                    appOpenAd = null;
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                    adShowing = true;
                    LogUtil.m("onAdDisplayed");
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    LogUtil.m("onAdDisplayFailed");
                    appOpenAd = null;
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                    LogUtil.m("onAdClicked");
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    adShowing = false;
                    appOpenAd = null;
                    LogUtil.m("onAdHidden");
                }
            });
            appOpenAd.loadAd();

        } catch (Exception e) {
            // Any exception is only logged, leaving appOpenAd as it was at the point of failure.
            e.printStackTrace();
        }
    }

    public boolean show(Activity activity) {
        try {
            // For example, after onAdHidden nulls appOpenAd, this returns false until load runs
            // again and the new ad reports ready.
            if (adShowing || !isAdAvailable() || appOpenAd == null || Utils.INSTANCE.isVip()) {
                return false;
            }
            if (!appOpenAd.isReady()) {
                LogUtil.m("not ready");
                return false;
            } else {
                appOpenAd.showAd();
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }
}
