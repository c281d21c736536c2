package com.obroria.channelmanager.interstitial;

import com.obroria.channelmanager.AdListener;

/**
 * Events of an interstitial: those of any ad, plus the dismissal of a shown one.
 */
public class InterAdListener<A extends InterAd> extends AdListener<A> {

    public void onAdDismissed(A ad) {
    }
}
