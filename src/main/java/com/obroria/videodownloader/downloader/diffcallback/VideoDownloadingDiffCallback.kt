/*
 * Tells DiffUtil how to compare downloading items: the same row when task ids match, and unchanged
 * only when the whole items are equal.
 */
package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil

import com.obroria.videodownloader.downloader.model.video.DownloadingItem

object VideoDownloadingDiffCallback:DiffUtil.ItemCallback<DownloadingItem>() {
    override fun areContentsTheSame(
        oldItem: DownloadingItem,
        newItem: DownloadingItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: DownloadingItem,
        newItem: DownloadingItem
    ): Boolean {
        // When ids match but the contents differ, DiffUtil rebinds the existing row instead of
        // removing it and inserting a new one.
        return oldItem.taskInfo.id == newItem.taskInfo.id
    }

}
