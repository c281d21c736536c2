package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone

object RingtoneDiffCallback : DiffUtil.ItemCallback<Ringtone>() {
    /**
     * Ringtone is a data class, so the play state and position count too.
     */
    override fun areContentsTheSame(oldItem: Ringtone, newItem: Ringtone): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Ringtone, newItem: Ringtone): Boolean {
        return oldItem.id == newItem.id
    }
}
