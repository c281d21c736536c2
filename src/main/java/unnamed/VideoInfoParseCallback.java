/*
 * Listener for M3U8 parsing of one download item. On success it passes the item, the parsed
 * playlist and the request parameters to a static VideoDownloadManager method. On failure it falls
 * back to a general video-info parse through VideoInfoParserManager.
 */
package unnamed;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.VideoInfoParserManager;
import com.jeffmony.downloader.listener.IVideoInfoParseListener;
import com.jeffmony.downloader.m3u8.M3U8;
import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.Map;

public final class VideoInfoParseCallback implements IVideoInfoParseListener {
    public final VideoDownloadManager manager;
    public final VideoTaskItem item;
    public final Map params;

    @Override
    public final void onM3U8FileParseFailed(final VideoTaskItem videoTaskItem, final Throwable t) {
        final VideoDownloadManager manager = this.manager;
        VideoTaskItem item = this.item;
        final Map params = this.params;
        // Calling getClass() throws NullPointerException here if the stored manager is null.
        manager.getClass();
        // The callback's own item and throwable are ignored. The stored item and params are used
        // instead, with a new callback bound to the manager, item and params.
        VideoInfoParserManager.getInstance()
                .parseVideoInfo(item, new com.jeffmony.downloader.ooooooo(manager, item, params), params);
    }

    @Override
    public final void onM3U8FileParseSuccess(final VideoTaskItem videoTaskItem, final M3U8 m3U8) {
        // The callback's item argument is ignored; only the stored item, manager and params are
        // passed along with the playlist.
        VideoDownloadManager.ooooooo(this.manager, this.item, m3U8, this.params);
    }

    public VideoInfoParseCallback(final VideoDownloadManager manager, final VideoTaskItem item, final Map params) {
        this.manager = manager;
        this.item = item;
        this.params = params;
    }
}
