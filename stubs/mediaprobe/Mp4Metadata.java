// Stand-in for the part of the phone's media framework that MediaMetadataRetriever.setDataSource(url,
// headers) and setDataSource(context, uri) use, which Robolectric lacks (its retriever answers only
// values a test registers): it fetches the start of the file at the URL (http, or file: for a local file
// and the media store stand-in) with the caller's headers and reads the MP4 boxes there (moov/mvhd:
// duration; trak/tkhd: a track's width and height), giving the METADATA_KEY_* values a phone would give
// (duration in ms, video width and height, bitrate from the file's length). No frames are decoded. The
// host installs it behind MediaMetadataRetriever (a Robolectric shadow that calls read()).
package mediaprobe;

import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Mp4Metadata {
    private Mp4Metadata() {
    }

    /** The METADATA_KEY_* values of the MP4 at url; empty when it cannot be fetched or read. */
    public static Map<Integer, String> read(String url, Map<String, String> headers) {
        Map<Integer, String> out = new HashMap<>();
        try {
            URLConnection c = new URL(url).openConnection();
            if (headers != null) headers.forEach(c::setRequestProperty);
            byte[] head;
            try (InputStream in = c.getInputStream()) {
                head = in.readNBytes(1 << 20);
            }
            walk(ByteBuffer.wrap(head), 0, head.length, out);
            String ms = out.get(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long length = c.getContentLengthLong();
            if (ms != null && Long.parseLong(ms) > 0 && length > 0) {
                out.put(MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(length * 8 * 1000 / Long.parseLong(ms)));
            }
        } catch (IOException | RuntimeException e) {
            out.clear();
        }
        return out;
    }

    private static void walk(ByteBuffer b, int start, int end, Map<Integer, String> out) {
        int p = start;
        while (p + 8 <= end) {
            long size = b.getInt(p) & 0xffffffffL;
            if (size < 8 || p + size > end) return;
            String type = new String(b.array(), p + 4, 4, StandardCharsets.US_ASCII);
            int body = p + 8;
            boolean v1 = b.get(body) == 1;
            if (type.equals("moov") || type.equals("trak")) {
                walk(b, body, (int) (p + size), out);
            } else if (type.equals("mvhd")) {
                long scale = b.getInt(body + (v1 ? 20 : 12)) & 0xffffffffL;
                long duration = v1 ? b.getLong(body + 24) : b.getInt(body + 16) & 0xffffffffL;
                if (scale > 0) out.put(MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration * 1000 / scale));
            } else if (type.equals("tkhd")) {
                int at = body + (v1 ? 88 : 76);
                int width = b.getInt(at) >>> 16, height = b.getInt(at + 4) >>> 16;
                if (width > 0 && height > 0) {
                    out.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
                    out.put(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
                }
            }
            p += (int) size;
        }
    }
}
