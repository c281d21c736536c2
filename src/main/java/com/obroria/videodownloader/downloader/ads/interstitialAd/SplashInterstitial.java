/*
 * Splash slot that loads AdUnit.AdMob.IT_SPLASH under place name "it_splash"; all of its behaviour
 * comes from the base.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import com.obroria.videodownloader.downloader.ads.AdUnit;

public class SplashInterstitial extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return AdUnit.AdMob.IT_SPLASH;
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
