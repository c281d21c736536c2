// Stand-in (working replacement) for the VideoDownloader library's M3U8VideoDownloadTask: downloads
// the segments of one HLS media playlist one after another into the task's hidden folder (a segment is
// kept only once complete, so a paused or broken task goes on from the first missing one), then joins
// them, in playlist order after any #EXT-X-MAP init segment, into the output file in the cache root
// (byte for byte: MPEG-TS or fragmented MP4, as the stream is) and removes the folder. With merging off
// it writes a local.m3u8 over the kept segments instead.
package com.jeffmony.downloader.task;

import com.jeffmony.downloader.VideoDownloadConfig;
import com.jeffmony.downloader.listener.IDownloadListener;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.m3u8.M3U8Seg;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.jeffmony.downloader.utils.VideoDownloadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class M3U8VideoDownloadTask extends BaseVideoDownloadTask {
    private final M3U8 mM3U8;
    private final IM3U8MergeResultListener mMergeListener;

    public M3U8VideoDownloadTask(VideoTaskItem item, M3U8 m3u8, Map<String, String> headers,
                                 VideoDownloadConfig config, IDownloadListener listener,
                                 IM3U8MergeResultListener mergeListener) {
        super(item, headers, config, listener);
        mM3U8 = m3u8;
        mMergeListener = mergeListener;
    }

    @Override
    public synchronized void run() {
        if (mCancelled || mPaused) return;
        mTaskItem.setTaskState(VideoTaskItem.STATE_DOWNLOADING);
        try {
            if (!mSaveDir.isDirectory() && !mSaveDir.mkdirs()) throw new IOException("cannot create " + mSaveDir);
            List<String> urls = new ArrayList<>();
            List<File> files = new ArrayList<>();
            if (mM3U8.getInitSegmentUrl() != null) {
                urls.add(mM3U8.getInitSegmentUrl());
                files.add(new File(mSaveDir, "init.seg"));
            }
            List<M3U8Seg> segs = mM3U8.getTsList();
            for (int i = 0; i < segs.size(); i++) {
                urls.add(segs.get(i).getUrl());
                files.add(new File(mSaveDir, i + ".ts"));
            }
            mCurrentCachedSize = 0;
            int done = 0;
            for (File f : files) {
                if (f.isFile()) {
                    mCurrentCachedSize += f.length();
                    done++;
                }
            }
            for (int i = 0; i < files.size(); i++) {
                if (mCancelled || mPaused) break;
                File f = files.get(i);
                if (f.isFile()) continue;
                long start = System.currentTimeMillis();
                long len = downloadSegment(urls.get(i), f);
                if (len < 0) break; // paused or cancelled mid-segment
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                done++;
                mCurrentCachedSize += len;
                mTaskItem.setSpeed(len * 1000f / elapsed);
                mTaskItem.setDownloadSize(mCurrentCachedSize);
                mTaskItem.setTotalSize(mCurrentCachedSize * files.size() / done);
                mTaskItem.setPercent(done * 100f / files.size());
                notifyProgress();
            }
            if (mCancelled) {
                deleteCache();
                return;
            }
            if (mPaused) {
                mTaskItem.setTaskState(VideoTaskItem.STATE_PAUSE);
                mListener.onDownloadPause(mTaskItem);
                return;
            }
            mTaskItem.setFilePath(mConfig.shouldM3U8Merged() ? merge(files) : writeLocalPlaylist(files));
            mTaskItem.setTotalSize(mCurrentCachedSize);
            mMergeListener.onCallback(mTaskItem);
        } catch (Exception e) {
            if (mCancelled) {
                deleteCache(); // deleted under the running task: not a failure
                return;
            }
            notifyOnTaskFailed(e);
        }
    }

    /** Bytes written, or -1 when the task was paused or cancelled before the segment was complete. */
    private long downloadSegment(String url, File target) throws IOException {
        File tmp = new File(target.getPath() + ".tmp");
        HttpURLConnection conn = open(url);
        InputStream in = null;
        OutputStream out = null;
        long written = 0;
        try {
            in = conn.getInputStream();
            out = new FileOutputStream(tmp);
            byte[] buf = new byte[16 * 1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                if (mCancelled || mPaused) {
                    written = -1;
                    break;
                }
                out.write(buf, 0, n);
                written += n;
            }
        } finally {
            VideoDownloadUtils.close(in);
            VideoDownloadUtils.close(out);
            conn.disconnect();
        }
        if (written < 0) {
            tmp.delete();
            return -1;
        }
        if (!tmp.renameTo(target)) throw new IOException("cannot rename " + tmp);
        return written;
    }

    private String merge(List<File> files) throws IOException {
        File output = new File(mConfig.getCacheRoot(), mSaveName);
        File tmp = new File(mSaveDir, "merged.tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[64 * 1024];
            for (File f : files) {
                try (InputStream in = new FileInputStream(f)) {
                    int n;
                    while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
                }
            }
        }
        output.delete();
        if (!tmp.renameTo(output)) throw new IOException("cannot move the merged file to " + output);
        deleteCache();
        return output.getAbsolutePath();
    }

    private String writeLocalPlaylist(List<File> files) throws IOException {
        File playlist = new File(mSaveDir, "local.m3u8");
        List<M3U8Seg> segs = mM3U8.getTsList();
        int first = files.size() - segs.size();
        float target = 0;
        for (M3U8Seg s : segs) target = Math.max(target, s.getDuration());
        try (PrintWriter w = new PrintWriter(playlist, "UTF-8")) {
            w.println("#EXTM3U");
            w.println("#EXT-X-VERSION:3");
            w.println("#EXT-X-TARGETDURATION:" + (int) Math.ceil(target));
            if (first == 1) w.println("#EXT-X-MAP:URI=\"" + files.get(0).getName() + "\"");
            for (int i = 0; i < segs.size(); i++) {
                w.println("#EXTINF:" + segs.get(i).getDuration() + ",");
                w.println(files.get(first + i).getName());
            }
            w.println("#EXT-X-ENDLIST");
        }
        return playlist.getAbsolutePath();
    }
}
