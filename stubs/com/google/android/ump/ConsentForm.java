/*
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK, which no registry serves here. It
 * answers as if no consent were required: the update succeeds and ads may be requested.
 */
package com.google.android.ump;

/** A consent form; the stand-in has none to show. */
public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    /** formError is null when the form closed without error. */
    void onConsentFormDismissed(FormError formError);
  }
}
