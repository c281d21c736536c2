/*
 * Forwards one progress update from a VideoTaskItem to the listeners registered in
 * AwesomeDownloader under the TaskInfo's id, and skips any listener that is missing.
 */
package com.obroria.videodownloader.downloader.browser

import com.jeffmony.downloader.model.VideoTaskItem
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.jiang.awesomedownloader.database.TaskInfo

internal fun notifyProgress(info: TaskInfo, item: VideoTaskItem) {
    // Update download progress
    val onDownloadProgressChange =
        AwesomeDownloader.onDownloadProgressChange[info.id]
    onDownloadProgressChange?.invoke(item.percent.toLong(), item.speed.toLong())

    // Update downloaded bytes
    val onDownloadedBytesChange =
        AwesomeDownloader.onDownloadedBytesChange[info.id]
    // Downloaded size comes from the item, while the total size comes from the stored TaskInfo.
    onDownloadedBytesChange?.invoke(item.downloadSize, info.totalBytes)
}
