/*
 * Item click listener whose type selects which adapter's static onItemClick handler receives the
 * stored objects and the clicked view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obroria.videodownloader.downloader.app.base.BaseHistoryAdapter;
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent;
import com.obroria.videodownloader.downloader.model.video.DownloadingItem;
import com.obroria.videodownloader.downloader.progress.adapter.DownloadingAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                BaseHistoryAdapter.onItemClick((BaseHistoryAdapter) this.adapter, (BaseViewHolder) this.holder, (Parent) this.item, v);
                return;
            default:
                // In this branch the adapter field must hold the DownloadingItem and the item
                // field the DownloadingAdapter, the reverse of their names; any type other than 0
                // comes here.
                DownloadingAdapter.onItemClick((DownloadingItem) this.adapter, (DownloadingAdapter) this.item, (DownloadingAdapter.ItemViewHolder) this.holder, v);
                return;
        }
    }

    /**
     * Type is the last argument; obj and obj2 fill adapter and item in that order.
     */
    public ItemClickListener2(Object obj, Object obj2, RecyclerView.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = obj;
        this.item = obj2;
        this.holder = viewHolder;
    }
}
