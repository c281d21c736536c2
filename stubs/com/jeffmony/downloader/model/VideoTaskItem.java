// Stand-in (working replacement) for the VideoDownloader library's VideoTaskItem: one download of the
// HLS downloader, keyed by its URL. The caller names the output file (fileName) before starting it;
// the downloader fills in progress, speed, sizes, state and, once merged, filePath.
package com.jeffmony.downloader.model;

public class VideoTaskItem {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_PENDING = 1;
    public static final int STATE_DOWNLOADING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_SUCCESS = 4;
    public static final int STATE_ERROR = 5;

    private final String mUrl;
    private String mFileName;
    private String mFilePath;
    private volatile int mTaskState = STATE_DEFAULT;
    private volatile float mPercent;
    private volatile float mSpeed;
    private volatile long mDownloadSize;
    private volatile long mTotalSize;

    public VideoTaskItem(String url) {
        mUrl = url;
    }

    public String getUrl() { return mUrl; }

    /** Name of the merged file in the cache root; null means the last part of the URL plus ".mp4". */
    public String getFileName() { return mFileName; }
    public void setFileName(String fileName) { mFileName = fileName; }

    /** Where the finished video is (the merged file, or the local playlist when merging is off). */
    public String getFilePath() { return mFilePath; }
    public void setFilePath(String filePath) { mFilePath = filePath; }

    public int getTaskState() { return mTaskState; }
    public void setTaskState(int taskState) { mTaskState = taskState; }

    /** 0..100, by segments done. */
    public float getPercent() { return mPercent; }
    public void setPercent(float percent) { mPercent = percent; }

    /** Bytes per second over the last segment. */
    public float getSpeed() { return mSpeed; }
    public void setSpeed(float speed) { mSpeed = speed; }

    public long getDownloadSize() { return mDownloadSize; }
    public void setDownloadSize(long downloadSize) { mDownloadSize = downloadSize; }

    /** Estimated from the segments done so far; 0 until the first one is in. */
    public long getTotalSize() { return mTotalSize; }
    public void setTotalSize(long totalSize) { mTotalSize = totalSize; }
}
