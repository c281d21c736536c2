package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper

object CategoryWallpaperDiffCallback : DiffUtil.ItemCallback<CategoryWallpaper>() {
    /**
     * equals leaves typeModel out, but an ad row's id carries the "_ads" suffix, so an ad row and
     * its category never match.
     */
    override fun areContentsTheSame(oldItem: CategoryWallpaper, newItem: CategoryWallpaper): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: CategoryWallpaper, newItem: CategoryWallpaper): Boolean {
        return oldItem.id == newItem.id
    }
}
