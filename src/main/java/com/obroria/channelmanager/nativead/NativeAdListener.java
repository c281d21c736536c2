package com.obroria.channelmanager.nativead;

import com.obroria.channelmanager.AdListener;

/**
 * Events of a native ad; the same as those of any ad.
 */
public class NativeAdListener<A extends NativeAd> extends AdListener<A> {
}
