/*
 * Click listener shared by two history list adapters. The int given at construction picks which
 * adapter's static handler receives the click, and that handler gets the adapter, the view holder,
 * the item and the clicked view. The menu handler in HistoryAdapter is paired with History items,
 * and the item handler in DownloadHistoryAdapter is paired with DownloadHistory items.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obroria.videodownloader.downloader.browser.adapter.HistoryAdapter;
import com.obroria.videodownloader.downloader.downloadhistory.adapter.DownloadHistoryAdapter;
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory;
import com.obroria.videodownloader.downloader.model.historyandbookmark.History;
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent;

public final class HistoryClickListener implements View.OnClickListener {

    // 0: browser history adapter, otherwise download history adapter
    public final int position;
    public final BaseQuickAdapter adapter;
    public final Parent item;
    public final BaseViewHolder holder;

    public HistoryClickListener(int i, BaseQuickAdapter baseQuickAdapter, BaseViewHolder holder, Parent parent) {
        this.position = i;
        this.adapter = baseQuickAdapter;
        this.item = parent;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The adapter and the item are cast to the types this value implies, so an adapter or item
        // of the other kind throws ClassCastException when the view is clicked.
        switch (position) {
            case 0:
                HistoryAdapter.handleMenuClick((HistoryAdapter) adapter, holder, (History) item, view);
                return;
            default:
                DownloadHistoryAdapter.handleItemClick((DownloadHistoryAdapter) adapter, holder, (DownloadHistory) item, view);
                return;
        }
    }
}
