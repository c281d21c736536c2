/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

/** Load events of an AdView or AdLoader; only onAdFailedToLoad is ever called by the stand-in. */
public abstract class AdListener {
  public void onAdClicked() {}

  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
