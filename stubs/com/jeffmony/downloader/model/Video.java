// Stand-in (working replacement) for the VideoDownloader library's Video model: only the MIME names
// the app's extractors pass on as a video's content type.
package com.jeffmony.downloader.model;

public final class Video {
    private Video() {
    }

    public static final class Mime {
        public static final String MIME_TYPE_MP4 = "video/mp4";
        public static final String MIME_TYPE_M3U8_2 = "application/x-mpegurl";

        private Mime() {
        }
    }
}
