/*
 * Stand-in for the AdMob-Facebook mediation adapter (com.google.ads.mediation:facebook), which no
 * registry serves here. It builds the extras bundle of an ad request, which nothing reads.
 */
package com.google.ads.mediation.facebook;

import android.os.Bundle;

public final class FacebookExtras {
  private boolean nativeBanner;

  public FacebookExtras setNativeBanner(boolean nativeBanner) {
    this.nativeBanner = nativeBanner;
    return this;
  }

  public Bundle build() {
    Bundle extras = new Bundle();
    extras.putBoolean("native_banner", nativeBanner);
    return extras;
  }
}
