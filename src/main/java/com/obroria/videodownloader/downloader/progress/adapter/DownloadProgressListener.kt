/*
 * Pushes percent and speed updates into one row. A call is ignored once the row shows another
 * item, and so is any value not above the bar's current progress, so the bar and the stored
 * percent only move forward.
 */
package com.obroria.videodownloader.downloader.progress.adapter

import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.videodownloader.downloader.model.video.DownloadingItem

class DownloadProgressListener(
    private val item: DownloadingItem,
    private val holder: DownloadingAdapter.ItemViewHolder
) : (Long, Long) -> Unit {

    override fun invoke(progress: Long, speed: Long) {
        if (holder.itemView.tag !== item) return
        if (holder.progressDownload.progress < progress.toInt()) {
            item.taskInfo.percent = progress.toInt()
            holder.tvSpeed.text = VideoStorageUtils.getSizeStr(speed).toString() + "/S"
            holder.progressDownload.progress = progress.toInt()
        }
    }
}
