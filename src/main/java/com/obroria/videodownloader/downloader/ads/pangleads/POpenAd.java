/*
 * Keeps one Pangle app-open ad in a process-wide singleton. fetchAd loads it into appOpenAd unless
 * one is held or a load is running. show attaches a listener, shows the ad, clears the field and
 * reports COMPLETED when the user closes it. Unlike the interstitial, nothing here loads the next
 * ad after a show, so callers call fetchAd again.
 */
package com.obroria.videodownloader.downloader.ads.pangleads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;
import com.obroria.videodownloader.downloader.ads.AdUnit;
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;
import com.obroria.videodownloader.downloader.app.util.LogUtil;

/** The Pangle open-app ad (slot APP_OPEN), the splash fallback. */
public class POpenAd {
    public static POpenAd instance;
    public PAGAppOpenAd appOpenAd;
    public boolean loading = false;

    public static synchronized POpenAd get() {
        if (instance == null) {
            instance = new POpenAd();
        }
        return instance;
    }

    public void fetchAd() {
        // Skips the request while one is in flight or an ad is already held.
        if (loading || appOpenAd != null) return;
        loading = true;
        PAGAppOpenAd.loadAd(AdUnit.Pangle.APP_OPEN, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing the flag on failure allows a later fetchAd to try again.
                loading = false;
                LogUtil.m("pangle open load fail: " + code + " " + message);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                loading = false;
                appOpenAd = ad;
            }
        });
    }

    public boolean isLoaded() {
        return appOpenAd != null;
    }

    /** False when no ad is loaded; COMPLETED once the shown ad is closed. */
    public boolean show(Activity activity, ShowAdsListener listener) {
        if (appOpenAd == null) return false;
        appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                listener.onShowCompleted(ShowAdsListener.CodeType.COMPLETED);
            }
        });
        appOpenAd.show(activity);
        // Cleared so the ad is shown at most once; isLoaded is false from here until the next
        // fetch completes.
        appOpenAd = null;
        return true;
    }
}
