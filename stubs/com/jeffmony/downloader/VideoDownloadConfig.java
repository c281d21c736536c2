// Stand-in (working replacement) for the VideoDownloader library's VideoDownloadConfig: the settings
// built by VideoDownloadManager.Build.
package com.jeffmony.downloader;

public final class VideoDownloadConfig {
    private final String mCacheRoot;
    private final int mReadTimeOut;
    private final int mConnTimeOut;
    private final int mConcurrentCount;
    private final boolean mIgnoreCertErrors;
    private final boolean mShouldM3U8Merged;

    VideoDownloadConfig(String cacheRoot, int readTimeOut, int connTimeOut, int concurrentCount,
                        boolean ignoreCertErrors, boolean shouldM3U8Merged) {
        mCacheRoot = cacheRoot;
        mReadTimeOut = readTimeOut;
        mConnTimeOut = connTimeOut;
        mConcurrentCount = concurrentCount;
        mIgnoreCertErrors = ignoreCertErrors;
        mShouldM3U8Merged = shouldM3U8Merged;
    }

    /** Folder of the finished files; each task keeps its segments in a hidden folder inside it. */
    public String getCacheRoot() { return mCacheRoot; }

    public int getReadTimeOut() { return mReadTimeOut; }

    public int getConnTimeOut() { return mConnTimeOut; }

    /** Tasks downloading at once. */
    public int getConcurrentCount() { return mConcurrentCount; }

    /** Kept as set; this stand-in always verifies certificates (the app sets false). */
    public boolean isIgnoreCertErrors() { return mIgnoreCertErrors; }

    /** True: segments are joined into one file; false: they stay, listed by a local.m3u8. */
    public boolean shouldM3U8Merged() { return mShouldM3U8Merged; }
}
