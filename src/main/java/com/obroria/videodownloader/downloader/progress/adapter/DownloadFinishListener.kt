/*
 * Handles a completed download for one row. It signals the shared view model with the current
 * time, passes the file name and formatted size to the adapter's callback, then drops the item and
 * posts a full redraw, reading the item's data before it is removed.
 */
package com.obroria.videodownloader.downloader.progress.adapter

import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.model.video.DownloadingItem

class DownloadFinishListener(
    private val item: DownloadingItem,
    private val holder: DownloadingAdapter.ItemViewHolder,
    private val adapter: DownloadingAdapter
) : () -> Unit {
    override fun invoke() {
        appViewModel.flagUpdateListVideo.postValue(System.currentTimeMillis())
        adapter.itemDownloadFinishListener(item.taskInfo.fileName, VideoStorageUtils.getSizeStr(item.taskInfo.totalBytes))
        adapter.listTaskDownloading.remove(item)
        holder.itemView.post { adapter.notifyDataSetChanged() }
    }
}
