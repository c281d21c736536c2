/*
 * Wraps one AppLovin MAX interstitial ad unit, whose id comes from the subclass's getAdId, behind
 * load, state queries and show. load builds a MaxInterstitialAd and attaches a listener whose
 * callbacks set the loading, loaded and showing flags. show plays the ad and reports the outcome
 * to the ShowAdsListener it was given. When the ad is hidden, the listener clears the state and
 * calls load again, so one instance keeps fetching the next ad. The caller and the SDK callbacks
 * share the flags and the listener field.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public abstract class AppLovinInterstitial implements IAppLovinbInterstitial {
    public MaxInterstitialAd interstitialAd;

    public boolean loading = false;

    public ShowAdsListener showAdsListener;
    public boolean showing = false;
    public boolean loaded = false;

    public abstract String getAdId();

    @Override
    public void load(final Activity activity) {
        // With an empty id nothing happens; the guard below also makes repeat calls do nothing
        // while a request is pending or an ad is ready.
        if (TextUtils.isEmpty(getAdId())) return;
        if (loading || isLoaded()) {
            return;
        }
        loading = true;
        // A new ad object is made on each load, because the failure and hide callbacks set the
        // previous one to null.
        interstitialAd = new MaxInterstitialAd(getAdId(), activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // loading stays true here, so later load calls return at the guard until a failure
                // or hide callback resets it.
                loaded = true;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                LogUtil.m("onAdFailedToLoad: " + error.getMediatedNetworkErrorMessage());
                interstitialAd = null;
                loading = false;
                loaded = false;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                showing = true;
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                interstitialAd = null;
                loading = false;
                loaded = false;
                LogUtil.m("The ad failed to show.");
                if (showAdsListener != null) {
                    showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
                }
                showing = false;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                LogUtil.m("ads hidden");
                interstitialAd = null;
                if (showAdsListener != null) {
                    // COMPLETED is posted 300 ms later on the main thread, so the reload below has
                    // already started when the caller hears that the ad closed.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAdsListener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                        }
                    }, 300);
                }
                // The flags are cleared before calling load; otherwise its loading or isLoaded
                // guard would return and no next ad would be fetched.
                loading = false;
                loaded = false;
                AppLovinInterstitial.this.load(activity);
                showing = false;
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }
        });
        interstitialAd.setAdReviewListener(new EmptyAdReviewListener());
        interstitialAd.loadAd();
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isLoaded() {
        // Both checks are needed: the ad object exists from the start of load, but loaded becomes
        // true only in onAdLoaded.
        return interstitialAd != null && loaded;
    }

    @Override
    public void show(final Activity activity, ShowAdsListener showAdsListener) {
        this.showAdsListener = showAdsListener;
        // With no ad object (never loaded, failed, or already hidden), the call reports FAIL at
        // once.
        if (interstitialAd == null) {
            if (showAdsListener != null) {
                showAdsListener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            }
            return;
        }
        showing = true;
        interstitialAd.showAd();
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

}
