/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves here. It
 * answers as if no consent were required: the update succeeds and ads may be requested.
 */
package com.google.android.ump;

import android.content.Context;

/** Debug settings for the consent request; the stand-in keeps none of them. */
public final class ConsentDebugSettings {
  private ConsentDebugSettings() {}

  public interface DebugGeography {
    int DEBUG_GEOGRAPHY_EEA = 1;
  }

  public static final class Builder {
    public Builder(Context context) {}

    public Builder setDebugGeography(int debugGeography) {
      return this;
    }

    public Builder addTestDeviceHashedId(String hashedId) {
      return this;
    }

    public ConsentDebugSettings build() {
      return new ConsentDebugSettings();
    }
  }
}
