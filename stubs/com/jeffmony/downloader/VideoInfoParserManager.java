// Stand-in (working replacement) for the VideoDownloader library's VideoInfoParserManager: parses a
// task's HLS playlist on a worker thread.
package com.jeffmony.downloader;

import com.jeffmony.downloader.listener.IVideoInfoParseListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.m3u8.M3U8Utils;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.WorkerThreadHandler;

import java.io.IOException;
import java.util.Map;

public final class VideoInfoParserManager {
    private static final VideoInfoParserManager INSTANCE = new VideoInfoParserManager();

    private VideoInfoParserManager() {
    }

    public static VideoInfoParserManager getInstance() {
        return INSTANCE;
    }

    public void parseVideoInfo(VideoTaskItem item, IVideoInfoParseListener listener, Map<String, String> headers) {
        WorkerThreadHandler.submitRunnableTask(() -> {
            M3U8 m3u8 = M3U8Utils.parseNetworkM3U8Info(item.getUrl(), headers, 0);
            if (m3u8 != null) listener.onM3U8FileParseSuccess(item, m3u8);
            else listener.onM3U8FileParseFailed(item, new IOException("no HLS playlist with segments at " + item.getUrl()));
        });
    }
}
