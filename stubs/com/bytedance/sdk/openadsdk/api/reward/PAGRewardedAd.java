/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A loaded ad; none is ever made, as loadAd reports no fill. */
public abstract class PAGRewardedAd {
  /** Reports no fill (Pangle's code 20001) to the listener on the main looper. */
  public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill."));
  }

  public abstract void setAdInteractionListener(PAGRewardedAdInteractionListener listener);

  public abstract void show(Activity activity);
}
