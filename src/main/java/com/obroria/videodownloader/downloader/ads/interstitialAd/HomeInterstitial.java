/*
 * Home slot that loads the AdUnit.AdMob.IT_HOME unit under place name "it_home"; isShowing simply
 * defers to the base class.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import com.obroria.videodownloader.downloader.ads.AdUnit;

public class HomeInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_HOME;
    }

    @Override
    public String getAdPlace() {
        return "it_home";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
