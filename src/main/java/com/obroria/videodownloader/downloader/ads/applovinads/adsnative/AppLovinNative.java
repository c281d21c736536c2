/*
 * Loads one AppLovin MAX native ad into a caller's ViewGroup, using the SDK's own rendering, for
 * subclasses that supply the ad unit id. load tears down any previous ad and loader and creates a
 * fresh MaxNativeAdLoader. The listener callbacks later swap the container's content and report
 * COMPLETED or FAIL to the ShowAdsListener. The fields ad, adLoader and adLoaded are shared
 * between load, the callbacks, isLoaded and onDestroy.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public abstract class AppLovinNative implements IAppLovinbNative {
    /**
     * Replaced on every accepted load; onDestroy destroys it but does not null it.
     */
    public MaxNativeAdLoader adLoader;
    public MaxAd ad;
    /**
     * Set to true only in onNativeAdLoaded; cleared at the start of each accepted load, on load
     * failure, and when load rejects its arguments.
     */
    public boolean adLoaded = false;

    public abstract String getPlaceName();

    public abstract String getAdId();

    @Override
    public void load(Activity activity, ViewGroup container, ShowAdsListener listener) {
        String adUnitId = getAdId();
        // An empty ad unit id or a null container or listener skips loading entirely; no callback
        // fires then, so the listener never hears back.
        if (!TextUtils.isEmpty(adUnitId) && container != null && listener != null) {
            // A reload first releases the earlier ad and its loader, as onDestroy does.
            onDestroy();
            this.ad = null;
            this.adLoaded = false;
            this.adLoader = new MaxNativeAdLoader(getAdId(), activity);
            this.adLoader.setNativeAdListener(new MaxNativeAdListener() {

                @Override
                public void onNativeAdLoaded(@androidx.annotation.Nullable MaxNativeAdView nativeAdView, MaxAd ad) {
                    LogUtil.m("load ad onNativeAdLoaded:  ");
                    // Save ad for cleanup.
                    AppLovinNative.this.adLoaded = true;
                    AppLovinNative.this.ad = ad;
                    // Add ad view to view.
                    container.removeAllViews();
                    container.addView(nativeAdView);
                    listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                }

                @Override
                public void onNativeAdLoadFailed(String s, MaxError maxError) {
                    LogUtil.m("load ad onNativeAdLoadFailed:  " + maxError.getMessage());
                    adLoaded = false;
                    listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }

                @Override
                public void onNativeAdClicked(MaxAd ad) {
                }
            });
            // loadAd with no view lets the SDK build the ad view itself, and that view arrives as
            // nativeAdView in onNativeAdLoaded.
            adLoader.loadAd();
        } else {
            LogUtil.m("Placement is loading or loaded...");
            adLoaded = false;
        }
    }


    @Override
    public boolean isLoaded() {
        return adLoaded;
    }

    @Override
    public void onDestroy() {
        if (ad != null) {
            adLoader.destroy(ad);
        }
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
