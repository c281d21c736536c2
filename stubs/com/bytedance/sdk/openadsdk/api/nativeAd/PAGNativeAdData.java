/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no ads:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

/** The texts of a loaded native ad. */
public abstract class PAGNativeAdData {
  public abstract String getTitle();

  public abstract String getDescription();

  public abstract String getButtonText();
}
