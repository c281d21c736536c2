// Stand-in (working replacement) for the VideoDownloader library's VideoExtractorM3u8: one variant
// stream of a master playlist (or the playlist itself when it is a media playlist): its URL, its
// height from RESOLUTION (0 when not given) and a title the caller may set.
package com.jeffmony.downloader.m3u8;

public final class VideoExtractorM3u8 {
    private final String mUrl;
    private final int mHeight;
    private String mTitle;

    public VideoExtractorM3u8(String url, int height) {
        mUrl = url;
        mHeight = height;
    }

    public String getUrl() { return mUrl; }

    public int getHeight() { return mHeight; }

    public String getTitle() { return mTitle; }

    public void setTitle(String title) { mTitle = title; }
}
