/*
 * Second splash slot with a fixed ad unit id string; its place name is also "it_splash".
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

public class SplashInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "ca-app-pub-0000000000000000/0000000002";
    }

    @Override
    public String getAdPlace() {
        return "it_splash";
    }
}
