// Stand-in (working replacement) for the VideoDownloader library's M3U8: a parsed HLS media playlist.
package com.jeffmony.downloader.m3u8;

import java.util.List;

public final class M3U8 {
    private final String mUrl;
    private final List<M3U8Seg> mTsList;
    private final String mInitSegmentUrl;
    private final Long mSize;

    public M3U8(String url, List<M3U8Seg> tsList, String initSegmentUrl, Long size) {
        mUrl = url;
        mTsList = tsList;
        mInitSegmentUrl = initSegmentUrl;
        mSize = size;
    }

    /** The media playlist's own URL (after a master playlist was followed to it). */
    public String getUrl() { return mUrl; }

    public List<M3U8Seg> getTsList() { return mTsList; }

    /** #EXT-X-MAP URI (fragmented MP4 streams), or null. */
    public String getInitSegmentUrl() { return mInitSegmentUrl; }

    /** Sum of the segment durations, in seconds. */
    public float getDuration() {
        float d = 0;
        for (M3U8Seg seg : mTsList) d += seg.getDuration();
        return d;
    }

    /** Estimated byte size of all segments, or null when the server gives no lengths. */
    public Long getSize() { return mSize; }
}
