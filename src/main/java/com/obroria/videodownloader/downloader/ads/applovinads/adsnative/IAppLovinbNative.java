/*
 * Common contract for native ad placements: load into a container with a result listener, query
 * isLoaded, and release with onDestroy.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.adsnative;

import android.app.Activity;
import android.view.ViewGroup;

import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener;

public interface IAppLovinbNative {
    void load(Activity activity, ViewGroup view, ShowAdsListener listener);

    boolean isLoaded();

    void onDestroy();
}
