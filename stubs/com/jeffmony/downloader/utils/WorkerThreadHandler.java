// Stand-in (working replacement) for the VideoDownloader library's WorkerThreadHandler: a background
// pool for short jobs (playlist parsing) and a hop back to the main thread for callbacks.
package com.jeffmony.downloader.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkerThreadHandler {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "video_downloader_worker");
        t.setDaemon(true);
        return t;
    });
    private static Handler sMainHandler;

    private WorkerThreadHandler() {
    }

    public static void submitRunnableTask(Runnable task) {
        POOL.execute(task);
    }

    public static synchronized void runOnUiThread(Runnable task) {
        if (sMainHandler == null) sMainHandler = new Handler(Looper.getMainLooper());
        sMainHandler.post(task);
    }
}
