/*
 * Holds one Pangle interstitial in a process-wide singleton. loadInterstitial fetches an ad into
 * interstitialAd unless one is held or a load is running. showAd attaches a listener, shows the ad
 * and clears the field. When the ad is dismissed, it reports COMPLETED and starts the next load.
 * The loading and showing flags are plain fields shared by the load and show callbacks.
 */
package com.obroria.videodownloader.downloader.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/**
 * The Pangle interstitial (slot IT_ALL), the fallback when no AdMob interstitial is ready. It
 * reports COMPLETED when closed, and loads the next ad.
 */
public class PInterstitial {
    public static PInterstitial instance;
    public PAGInterstitialAd interstitialAd;
    public boolean loading = false;
    public boolean showing = false;

    /**
     * Lazily creates the shared instance under the class lock, so concurrent first calls get the
     * same object.
     */
    public static synchronized PInterstitial get() {
        if (instance == null) {
            instance = new PInterstitial();
        }
        return instance;
    }

    public void loadInterstitial() {
        // Skips duplicate requests while a load is in flight or an ad is already waiting.
        if (loading || interstitialAd != null) return;
        loading = true;
        PAGInterstitialAd.loadAd(AdUnit.Pangle.IT_ALL, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the flag on failure lets a later call retry; nothing here retries by
                // itself.
                loading = false;
                LogUtil.m("pangle it load fail: " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGInterstitialAd ad) {
                loading = false;
                interstitialAd = ad;
            }
        });
    }

    public boolean isITPangleLoaded() {
        return interstitialAd != null;
    }

    public boolean isITPangleShowing() {
        return showing;
    }

    /** False when no ad is loaded; the caller then goes on by itself. */
    public boolean showAd(Activity activity, ShowAdsListener listener) {
        if (interstitialAd == null) return false;
        // The listener is attached before show() so it receives onAdShowed for this ad.
        interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                showing = true;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                showing = false;
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
                // Starts the next load only after the user closes the ad, because interstitialAd
                // was already cleared when the ad was shown.
                loadInterstitial();
            }
        });
        interstitialAd.show(activity);
        // Cleared right after show so the same ad is never shown twice; isITPangleLoaded reports
        // false even while this ad is on screen.
        interstitialAd = null;
        return true;
    }
}
