/*
 * Concrete interstitial for one AppLovin ad unit, reached through a lazily created static instance
 * so every caller shares the same load and show state.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.inter;

public class ApplovinInterstitialAll extends AppLovinInterstitial {
    public static ApplovinInterstitialAll sharedInstance;

    public static ApplovinInterstitialAll getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new ApplovinInterstitialAll();
        }
        return sharedInstance;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

}
