// Stand-in (working replacement) for the VideoDownloader library's VideoDownloadUtils: quiet close.
package com.jeffmony.downloader.utils;

import java.io.Closeable;

public final class VideoDownloadUtils {
    private VideoDownloadUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
            LogUtils.w("video_downloader", "close failed, exception=" + e.getMessage());
        }
    }
}
