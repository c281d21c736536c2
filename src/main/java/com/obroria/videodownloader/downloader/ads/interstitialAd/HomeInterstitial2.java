/*
 * Second home slot with a fixed ad unit id string and place name "it_home2"; its behaviour
 * otherwise comes from the base.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

public class HomeInterstitial2 extends AdMobInterstitial {

    @Override
    public String getAdId() {
        return "ca-app-pub-0000000000000000/0000000001";
    }
    @Override
    public String getAdPlace() {
        return "it_home2";
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
