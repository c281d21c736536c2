/*
 * Pairs a numeric id with a download task item built from urlTask.
 */
package com.obroria.videodownloader.downloader.model.video

import com.jeffmony.downloader.model.VideoTaskItem

data class VideoTaskItemHasID(
    var id: Long,
    var urlTask:String
):VideoTaskItem(urlTask)
