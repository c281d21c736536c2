// Stand-in (working replacement) for the VideoDownloader library's VideoStorageUtils: byte counts as
// short readable text.
package com.jeffmony.downloader.utils;

import java.util.Locale;

public final class VideoStorageUtils {
    private VideoStorageUtils() {
    }

    /** e.g. 512 -> "512B", 1536 -> "1.50KB", 3 * 1024 * 1024 -> "3.00MB". */
    public static String getSizeStr(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
