// Stand-in (working replacement) for the VideoDownloader library's VideoDownloadManager: runs HLS
// downloads (playlist parse, segments, merge into one file in the cache root) keyed by URL, with
// pause, resume and delete, and reports each task to the global listener on the main thread.
package com.jeffmony.downloader;

import android.content.Context;

import com.jeffmony.downloader.listener.IDownloadListener;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.listener.IVideoInfoParseListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.task.BaseVideoDownloadTask;
import com.jeffmony.downloader.task.M3U8VideoDownloadTask;
import com.jeffmony.downloader.utils.WorkerThreadHandler;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VideoDownloadManager {
    private static final VideoDownloadManager INSTANCE = new VideoDownloadManager();

    private final Map<String, VideoTaskItem> mItems = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> mHeaders = new ConcurrentHashMap<>();
    private final Map<String, BaseVideoDownloadTask> mTasks = new ConcurrentHashMap<>();
    private final Dispatcher mDispatcher = new Dispatcher();
    private volatile VideoDownloadConfig mConfig;
    private volatile ExecutorService mTaskPool;
    private volatile IDownloadListener mGlobalListener;

    private VideoDownloadManager() {
    }

    public static VideoDownloadManager getInstance() {
        return INSTANCE;
    }

    public void initConfig(VideoDownloadConfig config) {
        mConfig = config;
        new File(config.getCacheRoot()).mkdirs();
        mTaskPool = Executors.newFixedThreadPool(Math.max(1, config.getConcurrentCount()), r -> {
            Thread t = new Thread(r, "video_downloader_task");
            t.setDaemon(true);
            return t;
        });
    }

    public VideoDownloadConfig getDownloadConfig() {
        return mConfig;
    }

    public void setGlobalDownloadListener(IDownloadListener listener) {
        mGlobalListener = listener;
    }

    public void startDownload(VideoTaskItem item) {
        startDownload(item, null);
    }

    /** headers (Referer, Cookie, ...) go with every playlist and segment request of this task. */
    public void startDownload(VideoTaskItem item, Map<String, String> headers) {
        mItems.put(item.getUrl(), item);
        if (headers != null) mHeaders.put(item.getUrl(), headers);
        if (mConfig == null) {
            item.setTaskState(VideoTaskItem.STATE_ERROR);
            mDispatcher.onDownloadError(item);
            return;
        }
        item.setTaskState(VideoTaskItem.STATE_PENDING);
        VideoInfoParserManager.getInstance().parseVideoInfo(item, new ParseListener(), headers);
    }

    public void pauseDownloadTask(String url) {
        BaseVideoDownloadTask task = mTasks.get(url);
        if (task != null) {
            task.pause();
        } else {
            VideoTaskItem item = mItems.get(url);
            if (item != null) item.setTaskState(VideoTaskItem.STATE_PAUSE);
        }
    }

    public void resumeDownload(String url) {
        BaseVideoDownloadTask task = mTasks.get(url);
        if (task != null) {
            task.resume();
            mTaskPool.execute(task);
        } else {
            VideoTaskItem item = mItems.get(url);
            if (item != null) startDownload(item, mHeaders.get(url));
        }
    }

    /** Stops the task and forgets it; its partial data goes, and with deleteFile its output file too. */
    public void deleteVideoTask(String url, boolean deleteFile) {
        VideoTaskItem item = mItems.remove(url);
        mHeaders.remove(url);
        BaseVideoDownloadTask task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
            task.deleteCache();
            if (deleteFile) new File(mConfig.getCacheRoot(), task.mSaveName).delete();
        }
        if (deleteFile && item != null && item.getFilePath() != null) new File(item.getFilePath()).delete();
        if (item != null) item.setTaskState(VideoTaskItem.STATE_DEFAULT);
    }

    private final class ParseListener implements IVideoInfoParseListener {
        @Override
        public void onM3U8FileParseSuccess(VideoTaskItem item, M3U8 m3u8) {
            if (mItems.get(item.getUrl()) != item) return; // deleted meanwhile
            M3U8VideoDownloadTask task = new M3U8VideoDownloadTask(item, m3u8, mHeaders.get(item.getUrl()),
                    mConfig, mDispatcher, mDispatcher);
            mTasks.put(item.getUrl(), task);
            if (item.getTaskState() == VideoTaskItem.STATE_PAUSE) {
                task.pause();
                mDispatcher.onDownloadPause(item);
            } else {
                mTaskPool.execute(task);
            }
        }

        @Override
        public void onM3U8FileParseFailed(VideoTaskItem item, Throwable t) {
            item.setTaskState(VideoTaskItem.STATE_ERROR);
            mDispatcher.onDownloadError(item);
        }
    }

    /** Hands the tasks' reports to the global listener on the main thread. */
    private final class Dispatcher implements IDownloadListener, IM3U8MergeResultListener {
        @Override
        public void onDownloadProgress(VideoTaskItem item) {
            post(() -> listener().onDownloadProgress(item));
        }

        @Override
        public void onDownloadPause(VideoTaskItem item) {
            post(() -> listener().onDownloadPause(item));
        }

        @Override
        public void onDownloadError(VideoTaskItem item) {
            post(() -> listener().onDownloadError(item));
        }

        @Override
        public void onDownloadSuccess(VideoTaskItem item) {
            post(() -> listener().onDownloadSuccess(item));
        }

        @Override
        public void onCallback(VideoTaskItem item) {
            item.setTaskState(VideoTaskItem.STATE_SUCCESS);
            mTasks.remove(item.getUrl());
            mItems.remove(item.getUrl());
            mHeaders.remove(item.getUrl());
            onDownloadSuccess(item);
        }

        private IDownloadListener listener() {
            IDownloadListener l = mGlobalListener;
            return l != null ? l : new IDownloadListener() {
            };
        }

        private void post(Runnable r) {
            WorkerThreadHandler.runOnUiThread(r);
        }
    }

    /** Builder of the config: new VideoDownloadManager.Build(context).setCacheRoot(..)...buildConfig(). */
    public static final class Build {
        private String mCacheRoot;
        private int mReadTimeOut = 60_000;
        private int mConnTimeOut = 60_000;
        private int mConcurrentCount = 3;
        private boolean mIgnoreCertErrors;
        private boolean mShouldM3U8Merged = true;

        public Build(Context context) {
            mCacheRoot = new File(context.getFilesDir(), "video_downloader").getAbsolutePath();
        }

        public Build setCacheRoot(String cacheRoot) {
            mCacheRoot = cacheRoot;
            return this;
        }

        public Build setTimeOut(int readTimeOut, int connTimeOut) {
            mReadTimeOut = readTimeOut;
            mConnTimeOut = connTimeOut;
            return this;
        }

        public Build setConcurrentCount(int count) {
            mConcurrentCount = count;
            return this;
        }

        public Build setIgnoreCertErrors(boolean ignore) {
            mIgnoreCertErrors = ignore;
            return this;
        }

        public Build setShouldM3U8Merged(boolean merged) {
            mShouldM3U8Merged = merged;
            return this;
        }

        public VideoDownloadConfig buildConfig() {
            return new VideoDownloadConfig(mCacheRoot, mReadTimeOut, mConnTimeOut, mConcurrentCount,
                    mIgnoreCertErrors, mShouldM3U8Merged);
        }
    }
}
