/*
 * Tells a list differ which ringtone-category rows are the same row, and whether such a row needs
 * redrawing.
 */
package com.obroria.videodownloader.downloader.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.obroria.videodownloader.downloader.api.response.ringtone.CategoryRingtone

object CategoryRingtoneDiffCallback : DiffUtil.ItemCallback<CategoryRingtone>() {
    /**
     * This is asked only for pairs already matched by id. == calls CategoryRingtone.equals.
     */
    override fun areContentsTheSame(oldItem: CategoryRingtone, newItem: CategoryRingtone): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is the category id the server gives.
     */
    override fun areItemsTheSame(oldItem: CategoryRingtone, newItem: CategoryRingtone): Boolean {
        return oldItem.id == newItem.id
    }
}
