/*
 * Ad review listener that ignores creative id callbacks; AppLovinInterstitial attaches it to each
 * interstitial it loads.
 */
package com.obroria.videodownloader.downloader.ads.applovinads.inter;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class EmptyAdReviewListener implements MaxAdReviewListener
{
    @Override
    public void onCreativeIdGenerated(final String creativeId, final MaxAd ad)
    {
    }
}
