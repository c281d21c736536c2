package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper

object WallpaperDiffCallback : DiffUtil.ItemCallback<Wallpaper>() {
    override fun areContentsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the id: the server's for wallpapers, the MediaStore row's for downloaded photos.
     */
    override fun areItemsTheSame(oldItem: Wallpaper, newItem: Wallpaper): Boolean {
        return oldItem.id == newItem.id
    }
}
