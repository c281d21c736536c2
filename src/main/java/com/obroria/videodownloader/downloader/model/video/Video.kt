/*
 * Describes a video by id, title, size text, path and folder, with a selection mode used by
 * DownloadedAdapter.
 */
package com.obroria.videodownloader.downloader.model.video

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter

/**
 * Each new instance starts in NORMAL select mode unless told otherwise.
 */
data class Video(
    val id: String,
    var title: String,
    val duration: Long = 0,
    val folderName: String,
    val size: String,
    var path: String,
    val folderId: Int = 0,
    var dataTaken: Long = 0,
    var currentSelectMode: DownloadedAdapter.SelectMode = DownloadedAdapter.SelectMode.NORMAL
)
