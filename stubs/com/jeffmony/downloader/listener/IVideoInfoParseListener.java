// Stand-in (working replacement) for the VideoDownloader library's IVideoInfoParseListener: the
// outcome of parsing a task's playlist (called on a worker thread).
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.model.VideoTaskItem;

public interface IVideoInfoParseListener {
    void onM3U8FileParseSuccess(VideoTaskItem item, M3U8 m3u8);

    void onM3U8FileParseFailed(VideoTaskItem item, Throwable t);
}
