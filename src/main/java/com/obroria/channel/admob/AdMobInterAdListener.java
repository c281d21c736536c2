package com.obroria.channel.admob;

import com.obroria.channelmanager.interstitial.InterAdListener;

/**
 * The listener an AdMobInterAd uses when none was set: it ignores every event.
 */
public class AdMobInterAdListener extends InterAdListener<AdMobInterAd> {
}
