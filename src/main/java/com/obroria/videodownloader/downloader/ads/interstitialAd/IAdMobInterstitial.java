/*
 * Contract that AdInterstitial uses to query, load and show one slot without knowing its ad unit.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import android.app.Activity;

public interface IAdMobInterstitial {
    boolean isLoaded();

    boolean isLoading();

    boolean isShowing();

    void load(Activity activity);

    void show(Activity activity, ShowAdsListener listener);
}
