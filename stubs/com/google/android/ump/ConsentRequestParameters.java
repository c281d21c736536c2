/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves here. It
 * answers as if no consent were required: the update succeeds and ads may be requested.
 */
package com.google.android.ump;

/** Parameters of a consent update; the stand-in keeps none of them. */
public final class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static final class Builder {
    public Builder() {}

    public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
      return this;
    }

    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
