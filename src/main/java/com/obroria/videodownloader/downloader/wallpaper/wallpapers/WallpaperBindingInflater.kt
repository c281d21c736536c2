/*
 * Supplies a reusable function object that builds FragmentWallpapersBinding from a LayoutInflater,
 * handed to the base fragment as its binding factory.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import android.view.LayoutInflater
import com.obroria.videodownloader.downloader.databinding.FragmentWallpapersBinding

class WallpaperBindingInflater : (LayoutInflater) -> FragmentWallpapersBinding {
    companion object {
        val instance = WallpaperBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): FragmentWallpapersBinding {
        return FragmentWallpapersBinding.inflate(inflater)
    }
}
