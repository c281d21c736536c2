// Stand-in (working replacement) for the VideoDownloader library's IM3U8MergeResultListener: told
// when a task's segments have been joined into its output file (item.getFilePath()).
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

public interface IM3U8MergeResultListener {
    void onCallback(VideoTaskItem item);
}
