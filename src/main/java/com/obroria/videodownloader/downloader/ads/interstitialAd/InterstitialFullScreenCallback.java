/*
 * Full-screen callback for one AdMobInterstitial that updates that slot's public fields as its ad
 * is shown, dismissed or fails to show, and reports the result to the slot's listener.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    private final AdMobInterstitial adMobInterstitial;
    private final Activity activity;

    public InterstitialFullScreenCallback(AdMobInterstitial adMobInterstitial, Activity activity) {
        this.adMobInterstitial = adMobInterstitial;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before the reload below; load returns early while isLoaded is true,
        // and the loading reset serves the same purpose.
        adMobInterstitial.interstitialAd = null;
        if (adMobInterstitial.listener != null)
            adMobInterstitial.listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
        adMobInterstitial.loading = false;
        // Preload the next ad once this one is closed
        adMobInterstitial.load(activity);
        // showing stays true during the reload call and is cleared last.
        adMobInterstitial.showing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        LogUtil.m("The ad failed to show.");
        // A failed show empties the slot but starts no new load; the next ad only comes from a
        // later load call.
        adMobInterstitial.interstitialAd = null;
        if (adMobInterstitial.listener != null)
            adMobInterstitial.listener.onShowCompleted(ShowAdsListener.CodeType.FAIL);
        adMobInterstitial.showing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        LogUtil.m("The ad was shown.");
        adMobInterstitial.showing = true;
    }
}
