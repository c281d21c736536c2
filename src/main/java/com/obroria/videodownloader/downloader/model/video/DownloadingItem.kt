/*
 * Pairs a video to be downloaded with its download task record.
 */
package com.obroria.videodownloader.downloader.model.video

import com.jiang.awesomedownloader.database.TaskInfo

data class DownloadingItem(
    var itemVideo: VideoItem,
    var taskInfo: TaskInfo
)
