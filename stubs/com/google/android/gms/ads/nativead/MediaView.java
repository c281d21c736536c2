/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The media slot of a native ad; it shows nothing. */
public final class MediaView extends FrameLayout {
  public MediaView(Context context) {
    super(context);
  }

  public void setImageScaleType(ImageView.ScaleType scaleType) {}
}
