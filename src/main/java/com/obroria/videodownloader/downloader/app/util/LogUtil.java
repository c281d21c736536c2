/*
 * Offers logging-style static methods whose bodies are all empty, so calling any of them has no
 * effect beyond evaluating its arguments.
 */
package com.obroria.videodownloader.downloader.app.util;

import androidx.annotation.NonNull;

public class LogUtil {
    public static void c(String tag) {
    }

    public static void i(String tag) {
    }

    public static void i(String TAG, String tag) {
    }

    public static void m(String tag) {
    }

    public static void m(@NonNull String TAG, String tag) {
    }

    public static void t(String tag) {
    }

    public static void t(String tag, Object obj) {
    }

    public static void theNv(String tag) {
    }
}
