/*
 * Adapts a WallpapersFragment into an (Int, View) callback, passing each click to
 * itemWallpaperClick with the view first and the position second.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import android.view.View
import androidx.viewbinding.ViewBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class WallpaperClickListener(val fragment: WallpapersFragment<*, *>):
    (Int, View) -> Unit {
    override fun invoke(position: Int, transitioningView: View) {
        fragment.itemWallpaperClick(transitioningView, position)
    }
}
