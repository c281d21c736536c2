// Stand-in (working replacement) for the VideoDownloader library's M3U8Seg: one media segment of an
// HLS playlist (absolute URL and its #EXTINF duration in seconds).
package com.jeffmony.downloader.m3u8;

public final class M3U8Seg {
    private final String mUrl;
    private final float mDuration;

    public M3U8Seg(String url, float duration) {
        mUrl = url;
        mDuration = duration;
    }

    public String getUrl() { return mUrl; }

    public float getDuration() { return mDuration; }
}
