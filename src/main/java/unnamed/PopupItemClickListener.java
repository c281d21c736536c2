/*
 * Remembers which list position and popup a menu item belongs to, so a click is forwarded to
 * DownloadedAdapter.onPopupItemClick with the popup, adapter, position and clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;

public final class PopupItemClickListener implements View.OnClickListener {
    public final DownloadedAdapter adapter;
    public final int position;
    public final PopupWindow popup;

    public PopupItemClickListener(int position, PopupWindow popup, DownloadedAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.popup = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadedAdapter adapter = this.adapter;
        int i = this.position;
        // The position is the one captured at construction, not one read again at click time.
        DownloadedAdapter.onPopupItemClick(this.popup, adapter, i, view);
    }
}
