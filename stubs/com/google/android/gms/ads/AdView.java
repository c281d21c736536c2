/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A banner view that shows nothing. loadAd reports no fill to the listener set at the time the
 * report runs (posted on the main looper), so a listener set right after loadAd hears it.
 */
public final class AdView extends FrameLayout {
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {}

  public void setAdSize(AdSize adSize) {}

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      AdListener listener = adListener;
      if (listener != null) {
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
      }
    });
  }
}
