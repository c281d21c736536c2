/*
 * A click listener carrying an owner, an item and an extra object. The mode number decides how
 * they are cast and which static handler gets them together with the clicked view: a bookmark
 * drawer item, or adding a download-history entry as a bookmark.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obroria.videodownloader.downloader.browser.adapter.BookmarkDrawerAdapter;
import com.obroria.videodownloader.downloader.downloadhistory.DownloadHistoryFragment;
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark;
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    public final Object extra;

    /**
     * The parameter order (owner, item, mode, extra) differs from the field order. Swapping item
     * and extra fails only later, when onClick casts them.
     */
    public ItemClickListener(Object owner, Object item, int mode, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 passes a view holder and a Bookmark. Every other mode passes a DownloadHistory
        // and the PopupWindow the click came from.
        switch (mode) {
            case 0:
                BookmarkDrawerAdapter.handleItemClick(
                        (BookmarkDrawerAdapter) owner,
                        (BaseViewHolder) item,
                        (Bookmark) extra,
                        view);
                break;
            default:
                DownloadHistoryFragment.onAddBookmarkClick(
                        (DownloadHistoryFragment) owner,
                        (DownloadHistory) item,
                        (PopupWindow) extra,
                        view);
                break;
        }
    };
}
