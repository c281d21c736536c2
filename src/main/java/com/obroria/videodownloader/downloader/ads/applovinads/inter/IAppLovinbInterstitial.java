/*
 * Common contract for the AppLovin interstitial and rewarded wrappers: load ahead of time, query
 * state, then show with a listener that receives the result.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.inter;

import android.app.Activity;

import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbInterstitial {

    void load(Activity activity);

    boolean isLoading();

    boolean isLoaded();

    boolean isShowing();

    void show(Activity activity, ShowAdsListener showAdsListener);
}
