/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; it keeps no dimensions, since the banner shows nothing. */
public final class AdSize {
  private AdSize() {}

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize();
  }

  public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize();
  }
}
