/*
 * On a failed download, cancels that task's progress notification and runs any error callback
 * registered in AwesomeDownloader under the task's id.
 */
package com.obroria.videodownloader.downloader.browser

import com.jeffmony.downloader.model.VideoTaskItem
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.obroria.videodownloader.downloader.model.video.VideoTaskItemHasID

internal fun handleDownloadError(item: VideoTaskItem) {
    val notificationSender = AwesomeDownloader.notificationSender
    // The item must be a VideoTaskItemHasID, or this cast throws.
    notificationSender.cancelDownloadProgressNotification(
        (item as VideoTaskItemHasID).id
            .toInt()
    )

    val onDownloadError = AwesomeDownloader.onDownloadError[item.id]
    onDownloadError?.invoke()
}
