/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no banners:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A loaded banner; none is ever made, as loadAd reports no fill. */
public abstract class PAGBannerAd {
  /** Reports no fill (Pangle's code 20001) to the listener on the main looper. */
  public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill."));
  }

  public abstract View getBannerView();
}
