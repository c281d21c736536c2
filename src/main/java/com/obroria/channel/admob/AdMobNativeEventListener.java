package com.obroria.channel.admob;

import com.obroria.channelmanager.nativead.NativeAdListener;

/**
 * The listener an AdMobNativeAd uses when none was set: it ignores every event.
 */
public class AdMobNativeEventListener extends NativeAdListener<AdMobNativeAd> {
}
