/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The container a native ad is rendered in; the asset registrations are ignored. */
public final class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  public void setHeadlineView(View view) {}

  public void setBodyView(View view) {}

  public void setCallToActionView(View view) {}

  public void setIconView(View view) {}

  public void setAdvertiserView(View view) {}

  public void setStarRatingView(View view) {}

  public void setStoreView(View view) {}

  public void setMediaView(MediaView view) {}

  public void setNativeAd(NativeAd nativeAd) {}
}
