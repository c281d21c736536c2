/*
 * Click listener that binds a popup window, a DownloadedAdapter and an item index when it is
 * created. On each click it forwards them, together with the clicked view, to the adapter's static
 * onPopupItemClick.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;

public final class PopupClickListener implements View.OnClickListener {
    public final PopupWindow popup;
    public final DownloadedAdapter adapter;
    public final int index;

    public PopupClickListener(int index, PopupWindow popupWindow, DownloadedAdapter downloadedAdapter) {
        this.popup = popupWindow;
        this.adapter = downloadedAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        DownloadedAdapter.onPopupItemClick(this.popup, this.adapter, this.index, v);
    }
}
