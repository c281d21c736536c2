/*
 * Function object that logs a WALLPAPER_OPEN analytics event and then makes the browser fragment
 * switch to the wallpaper categories destination.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents

internal class WallpaperOpenLambda(private val fragment: BrowserFragment) : () -> Unit {
    override fun invoke() {
        FireBaseLogEvents.getInstance().log("WALLPAPER_OPEN")
        fragment.replaceFragment(R.id.categoriesWallpaperFragment)
    }
}
