package com.obroria.channelmanager;

/**
 * Events of one ad. Every method does nothing, so a listener overrides only what it needs.
 */
public class AdListener<A extends BaseAd> {

    public void onAdLoaded(A ad) {
    }

    /**
     * @param errorMessage the reason; the AdMob ads pass an empty string
     * @param errorCode    the network's error code, or 20200201 for a disabled placement
     */
    public void onAdFailedToLoad(A ad, String errorMessage, int errorCode) {
    }

    public void onAdClicked(A ad) {
    }

    public void onAdImpression(A ad) {
    }
}
