/*
 * Updates a row's downloaded/total text from byte counts. A stored total of zero is filled from
 * the first reported total. The text changes only while the reported count exceeds the item's
 * stored count, and only m3u8 tasks advance that stored count here.
 */
package com.obroria.videodownloader.downloader.progress.adapter

import com.obroria.videodownloader.downloader.model.video.DownloadingItem
import com.obroria.videodownloader.downloader.utils.Utils

class DownloadedBytesListener(
    private val item: DownloadingItem,
    private val holder: DownloadingAdapter.ItemViewHolder
) : (Long, Long) -> Unit {

    override fun invoke(progressBytes: Long, totalBytes: Long) {
        if (holder.itemView.tag !== item) return
        if (item.taskInfo.totalBytes == 0L) {
            item.taskInfo.totalBytes = totalBytes
        }
        if (item.taskInfo.downloadedBytes < progressBytes) {
            if (item.taskInfo.isM3u8) {
                item.taskInfo.downloadedBytes = progressBytes
            }
            holder.tvByteDownloaded.text = Utils.getByteDownloadPerTotal(progressBytes, item.taskInfo.totalBytes)
        }
    }
}
