/*
 * Factory function object that returns a new NativeHomeMedium on each call.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium

internal object NativeHomeMediumFactory : (() -> NativeHomeMedium) {
    override fun invoke() = NativeHomeMedium()
}
