/*
 * Stand-in for the app's billing library com.obroria.billing, which no registry serves; it never
 * connects to Google Play and answers as for an unpaid user.
 */
package com.obroria.billing;

public interface BillingConnectStateListener {
  void onBillingSetupSuccess();

  void onBillingSetupFailed();

  void onBillingClientDisconnected();
}
