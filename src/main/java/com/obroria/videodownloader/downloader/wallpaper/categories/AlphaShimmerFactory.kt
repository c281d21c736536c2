/*
 * Builds a new alpha-highlight shimmer that sweeps left to right over 1000 ms and starts by itself
 * once drawn.
 */
package com.obroria.videodownloader.downloader.wallpaper.categories

import com.facebook.shimmer.Shimmer

object AlphaShimmerFactory: () -> Shimmer {
    override fun invoke(): Shimmer {
        val builder = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000)
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setAutoStart(true)
        return builder.build()
    }
}
