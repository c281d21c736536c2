/*
 * Stand-in for the Pangle (ByteDance) ads SDK, which no registry serves here. It loads no banners:
 * every load reports no fill through onError.
 */
package com.bytedance.sdk.openadsdk.api.banner;

/** A banner request; the stand-in keeps nothing of it. */
public final class PAGBannerRequest {
  public PAGBannerRequest(PAGBannerSize size) {}
}
