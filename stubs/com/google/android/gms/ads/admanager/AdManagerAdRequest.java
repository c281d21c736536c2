/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

/** An Ad Manager request; it is an AdRequest, so it goes wherever one is taken. */
public final class AdManagerAdRequest extends AdRequest {
  private AdManagerAdRequest() {}

  public static final class Builder {
    public Builder() {}

    public AdManagerAdRequest build() {
      return new AdManagerAdRequest();
    }
  }
}
