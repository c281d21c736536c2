/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no banners:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
  void onError(int code, String message);

  void onAdLoaded(PAGBannerAd ad);
}
