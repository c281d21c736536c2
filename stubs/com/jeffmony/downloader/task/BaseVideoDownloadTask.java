// Stand-in (working replacement) for the VideoDownloader library's BaseVideoDownloadTask: what every
// download task of the manager has (its item, save folder and name, bytes cached, pause and cancel
// flags, progress and failure reporting). M3U8VideoDownloadTask is the one kind this stand-in runs.
package com.jeffmony.downloader.task;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.listener.IDownloadListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public abstract class BaseVideoDownloadTask implements Runnable {
    protected final VideoTaskItem mTaskItem;
    protected final Map<String, String> mHeaders;
    protected final VideoDownloadConfig mConfig;
    protected final IDownloadListener mListener;
    /** Hidden folder (name starts with '.') that holds the partial data. */
    public final File mSaveDir;
    /** Name of the output file in the cache root. */
    public final String mSaveName;
    public String mFinalUrl;
    public long mCurrentCachedSize;
    protected volatile boolean mPaused;
    protected volatile boolean mCancelled;

    protected BaseVideoDownloadTask(VideoTaskItem item, Map<String, String> headers, VideoDownloadConfig config,
                                    IDownloadListener listener) {
        mTaskItem = item;
        mHeaders = headers;
        mConfig = config;
        mListener = listener;
        mFinalUrl = item.getUrl();
        String name = item.getFileName();
        if (name == null || name.isEmpty()) {
            String path = uriPath(item.getUrl());
            name = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.m3u8$", "") + ".mp4";
        }
        mSaveName = name;
        mSaveDir = new File(config.getCacheRoot(),
                "." + UUID.nameUUIDFromBytes(item.getUrl().getBytes()).toString());
    }

    private static String uriPath(String url) {
        try {
            return new URL(url).getPath();
        } catch (Exception e) {
            return url;
        }
    }

    public VideoTaskItem getTaskItem() {
        return mTaskItem;
    }

    public void pause() {
        mPaused = true;
    }

    /** Clears the pause flag; the manager then runs the task again and it goes on where it stopped. */
    public void resume() {
        mPaused = false;
        mTaskItem.setTaskState(VideoTaskItem.STATE_PENDING);
    }

    public void cancel() {
        mCancelled = true;
    }

    /** Removes the partial data. */
    public void deleteCache() {
        File[] files = mSaveDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        mSaveDir.delete();
    }

    protected HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(mConfig.getConnTimeOut());
        conn.setReadTimeout(mConfig.getReadTimeOut());
        if (mHeaders != null) {
            for (Map.Entry<String, String> h : mHeaders.entrySet()) conn.setRequestProperty(h.getKey(), h.getValue());
        }
        int code = conn.getResponseCode();
        if (code / 100 != 2) {
            conn.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return conn;
    }

    protected void notifyProgress() {
        mListener.onDownloadProgress(mTaskItem);
    }

    public void notifyOnTaskFailed(Exception e) {
        LogUtils.w("video_downloader", "task failed, url=" + mTaskItem.getUrl() + ", exception=" + e);
        mTaskItem.setTaskState(VideoTaskItem.STATE_ERROR);
        mListener.onDownloadError(mTaskItem);
    }
}
