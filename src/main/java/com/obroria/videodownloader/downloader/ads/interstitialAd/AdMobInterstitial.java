/*
 * Base for one interstitial slot that holds at most one loaded InterstitialAd; subclasses supply
 * the ad unit id and place name. load requests an ad and stores it on success. show passes that ad
 * to the SDK, and InterstitialFullScreenCallback, which receives this instance, clears the ad,
 * resets the flags and reports to the stored listener. The fields are public because that callback
 * writes to them directly.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public abstract class AdMobInterstitial implements IAdMobInterstitial {

    public InterstitialAd interstitialAd;
    /**
     * True from the request until either load callback fires; it blocks duplicate requests.
     */
    public boolean loading = false;
    /**
     * Listener from the most recent show call; the full-screen callback reports the outcome to it.
     */
    public ShowAdsListener listener;
    public boolean showing = false;

    public abstract String getAdId();

    public abstract String getAdPlace();

    @Override
    public boolean isLoaded() {
        return interstitialAd != null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void load(Activity activity) {
        // Skips the request when the id is empty, a request is pending or an ad is already held,
        // so each slot has at most one request in flight.
        if (TextUtils.isEmpty(getAdId()) || loading || isLoaded())
            return;
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(activity, getAdId(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        LogUtil.m("admob onAdFailedToLoad: " + loadAdError.toString());
                        // After a failure the slot is empty and not loading, so a later load call
                        // can retry.
                        interstitialAd = null;
                        loading = false;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        LogUtil.m("admob The ad was onAdLoaded.");
                        loading = false;
                        interstitialAd = ad;
                        // The callback is attached at load time and keeps the activity from that
                        // call, which it reuses to reload after dismissal.
                        interstitialAd.setFullScreenContentCallback(
                                new InterstitialFullScreenCallback(AdMobInterstitial.this, activity)
                        );
                    }
                });
    }

    @Override
    public void show(Activity activity, ShowAdsListener listener) {
        this.listener = listener;
        // With no ad, the listener gets FAIL at once and showing stays unchanged.
        if (interstitialAd == null) {
            if (this.listener != null)
                this.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
            return;
        }
        // showing is set before the SDK confirms display; onAdShowedFullScreenContent sets it
        // again.
        showing = true;
        interstitialAd.show(activity);
    }
}
