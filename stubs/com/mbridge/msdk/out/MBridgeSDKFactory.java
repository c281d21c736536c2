/*
 * Stand-in for the Mintegral (MBridge) ads SDK, which no registry serves here. It hands out one
 * MBridgeSDK whose privacy settings are dropped.
 */
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
  private static final MBridgeSDK SDK = new MBridgeSDK();

  private MBridgeSDKFactory() {}

  public static MBridgeSDK getMBridgeSDK() {
    return SDK;
  }
}
