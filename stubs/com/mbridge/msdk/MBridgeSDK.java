/*
 * Stand-in for the Mintegral (MBridge) ads SDK, which no registry serves here. Its privacy settings
 * are dropped.
 */
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
  public MBridgeSDK() {}

  public void setConsentStatus(Context context, int status) {}

  public void setDoNotTrackStatus(boolean doNotTrack) {}
}
