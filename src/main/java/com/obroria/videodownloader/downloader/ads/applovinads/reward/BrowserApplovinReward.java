/*
 * Concrete rewarded ad for one AppLovin unit with the placement name "rw_download", reached
 * through a synchronized, lazily created static instance so all callers share its load and show
 * state.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.reward;

public class BrowserApplovinReward extends AppLovinReward {

    public static BrowserApplovinReward instance;

    public static synchronized BrowserApplovinReward get() {
        if (instance == null) {
            instance = new BrowserApplovinReward();
        }
        return instance;
    }

    @Override
    public String getAdId() {
        return "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";
    }

    @Override
    public String getPlaceName() {
        return "rw_download";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return super.isLoading();
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }
}
