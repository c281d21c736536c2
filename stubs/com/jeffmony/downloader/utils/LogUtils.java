// Stand-in (working replacement) for the VideoDownloader library's LogUtils: warnings to Logcat.
package com.jeffmony.downloader.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
