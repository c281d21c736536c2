/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
  void onAdShowed();

  void onAdClicked();

  void onAdDismissed();

  void onUserEarnedReward(PAGRewardItem item);

  void onUserEarnedRewardFail(int code, String message);
}
