/*
 * Callback that reports how an interstitial request ended: PRO, COMPLETED or FAIL.
 */
package com.obroria.videodownloader.downloader.ads.interstitialAd;

public interface ShowAdsListener {
    enum CodeType {
        PRO, COMPLETED, FAIL
    }

    void onShowCompleted(CodeType codeType);
}
