/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no banners:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.banner;

/** A banner size; it keeps no dimensions, since no banner is shown. */
public final class PAGBannerSize {
  public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize();

  private PAGBannerSize() {}
}
