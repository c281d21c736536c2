/*
 * Stand-in for the app's billing library com.obroria.billing, which no registry serves; it never
 * connects to Google Play and answers as for an unpaid user.
 */
package com.obroria.billing;

public enum BillingState {
  ACTIVE,
  NOT_ACTIVE
}
