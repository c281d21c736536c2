package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil

import com.obroria.videodownloader.downloader.model.video.Folder

object FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
    override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the folder (bucket) id, so a changed first item redraws the existing row.
     */
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        return oldItem.id == newItem.id
    }
}
