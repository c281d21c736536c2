/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A rewarded ad; none is ever made, as load reports no fill on the main looper. */
public abstract class RewardedAd {
  /** Takes an AdRequest or an AdManagerAdRequest (its subclass). */
  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
  }

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
