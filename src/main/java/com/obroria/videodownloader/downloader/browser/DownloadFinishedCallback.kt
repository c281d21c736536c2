/*
 * Runs the finished-download callback registered in AwesomeDownloader for the task's id, if one
 * exists; the item must be a VideoTaskItemHasID.
 */
package com.obroria.videodownloader.downloader.browser

import com.jeffmony.downloader.model.VideoTaskItem
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.obroria.videodownloader.downloader.model.video.VideoTaskItemHasID

internal fun finishDownload(item: VideoTaskItem) {
    val taskId = (item as VideoTaskItemHasID).id

    val onDownloadFinished = AwesomeDownloader.onDownloadFinished[taskId]
    onDownloadFinished?.invoke()
}
