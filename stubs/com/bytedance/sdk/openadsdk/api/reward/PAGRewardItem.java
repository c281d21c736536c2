/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.reward;

/** The reward a rewarded ad grants; none is granted, as no ad fills. */
public abstract class PAGRewardItem {
  public abstract int getRewardAmount();

  public abstract String getRewardName();
}
