/*
 * Placement names and the before/after timing values, each carrying its string form through value,
 * getName or getValue.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

import com.obroria.videodownloader.downloader.ads.AdUnit;

public enum InterstitialPlacement {
    IT_BEFORE("IT_BEFORE"),
    IT_AFTER("IT_AFTER"),
    APP_OPEN_AD("APP_OPEN_AD");

    public final String value;

    InterstitialPlacement(String value) {
        this.value = value;
    }

    public enum When {
        before("before"),
        after("after");

        public final String value;

        When(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public String getName() {
        return value;
    }

    /**
     * Returns AdUnit.AdMob.IT_HOME whatever placement is passed in.
     */
    public static String getAdMobInterstitialId(InterstitialPlacement placement) {
        return AdUnit.AdMob.IT_HOME;
    }
}
