/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves here. It
 * answers as if no consent were required: the update succeeds and ads may be requested.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  /** Calls the success listener on the main looper; the failure listener is never called. */
  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  void reset();

  /** Always true. */
  boolean canRequestAds();

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError formError);
  }
}
