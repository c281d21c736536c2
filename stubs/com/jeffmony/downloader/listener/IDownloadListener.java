// Stand-in (working replacement) for the VideoDownloader library's download listener: what the
// manager reports about each task, on the main thread, with the caller's own VideoTaskItem.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public interface IDownloadListener {
    default void onDownloadProgress(VideoTaskItem item) {
    }

    default void onDownloadPause(VideoTaskItem item) {
    }

    default void onDownloadSuccess(VideoTaskItem item) {
    }

    default void onDownloadError(VideoTaskItem item) {
    }
}
