/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
  void onAdShowed();

  void onAdClicked();

  void onAdDismissed();
}
