// Stand-in (working replacement) for AwesomeDownloader's TaskInfo: one HTTP download, the file
// fileName in the folder filePath, keyed by id in the downloader's callback maps.
package com.jiang.awesomedownloader.database

class TaskInfo(
    var id: Long,
    var fileName: String,
    var filePath: String,
    var url: String,
    var downloadedBytes: Long,
    var totalBytes: Long,
    /** One of the STATUS_ values. */
    var status: Int
) {
    /** 0..100. */
    var percent: Int = 0
    var isPause: Boolean = false
    /** Set by the app for tasks that the HLS downloader runs instead (they only share the callbacks). */
    var isM3u8: Boolean = false

    companion object {
        const val STATUS_NEW = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_FINISHED = 3
        const val STATUS_FAILED = 4
    }
}
