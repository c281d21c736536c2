/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A loaded native ad; none is ever made, as loadAd reports no fill. */
public abstract class PAGNativeAd {
  /** Reports no fill (Pangle's code 20001) to the listener on the main looper. */
  public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "No fill."));
  }

  public abstract PAGNativeAdData getNativeAdData();

  public abstract void registerViewForInteraction(ViewGroup container, List<View> clickViews,
      List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener);
}
