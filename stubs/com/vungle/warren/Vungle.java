/*
 * Stand-in for the Vungle ads SDK, which no registry serves here. The consent updates the app sends
 * are dropped.
 */
package com.vungle.warren;

public final class Vungle {
  private Vungle() {}

  public enum Consent {
    OPTED_IN,
    OPTED_OUT
  }

  public static void updateConsentStatus(Consent status, String consentMessageVersion) {}

  public static void updateCCPAStatus(Consent status) {}
}
