/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry serves here. It loads
 * no ads: every load reports no fill through the callbacks the app registers.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** An ad request; since nothing is ever sent, it keeps none of what the builder is given. */
public class AdRequest {
  protected AdRequest() {}

  public static class Builder {
    public Builder() {}

    public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
