/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads.rewarded;

/** The reward of a watched rewarded ad; the app only stores it. */
public interface RewardItem {
}
