/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A loaded ad; none is ever made, as loadAd reports no fill. */
public abstract class PAGAppOpenAd {
  /** Reports no fill (Pangle's code 20001) to the listener on the main looper. */
  public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill."));
  }

  public abstract void setAdInteractionListener(PAGAppOpenAdInteractionListener listener);

  public abstract void show(Activity activity);
}
