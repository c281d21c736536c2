/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import java.util.List;

/** Global request settings (MobileAds.setRequestConfiguration); nothing is requested, so it keeps none. */
public final class RequestConfiguration {
  private RequestConfiguration() {}

  public static final class Builder {
    public Builder() {}

    public Builder setTestDeviceIds(List<String> testDeviceIds) {
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration();
    }
  }
}
