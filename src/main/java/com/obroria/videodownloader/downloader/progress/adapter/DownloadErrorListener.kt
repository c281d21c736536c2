/*
 * Handles a failed download for one row: an m3u8 task is also deleted from VideoDownloadManager,
 * then the item leaves the adapter's list, the owner's error callback runs, and a full redraw is
 * posted to the row's view.
 */
package com.obroria.videodownloader.downloader.progress.adapter

import com.jeffmony.downloader.VideoDownloadManager
import com.obroria.videodownloader.downloader.model.video.DownloadingItem

class DownloadErrorListener(
    private val item: DownloadingItem,
    private val holder: DownloadingAdapter.ItemViewHolder,
    private val adapter: DownloadingAdapter
) : () -> Unit {
    override fun invoke() {
        if (item.taskInfo.isM3u8) {
            VideoDownloadManager.getInstance().deleteVideoTask(item.taskInfo.url, true)
        }
        adapter.listTaskDownloading.remove(item)
        adapter.itemDownloadErrorListener()
        holder.itemView.post { adapter.notifyDataSetChanged() }
    }
}
