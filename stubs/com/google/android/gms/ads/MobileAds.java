/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {}

  /** Nothing is requested, so the configuration (test devices) is not kept. */
  public static void setRequestConfiguration(RequestConfiguration configuration) {}

  /** Reports completion with an empty status on the main looper; nothing is initialised. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    if (listener == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
  }
}
