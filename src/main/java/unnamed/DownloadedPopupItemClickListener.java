package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;

/**
 * Forwards a click on a popup item to DownloadedAdapter.onPopupItemClick. It passes the clicked
 * view along with the popup, the adapter and the row position captured at construction.
 */
public final class DownloadedPopupItemClickListener implements android.view.View.OnClickListener {
   public final PopupWindow popupWindow;
   public final DownloadedAdapter adapter;
   public final int position;

   public DownloadedPopupItemClickListener(int position, PopupWindow popupWindow, DownloadedAdapter adapter) {
      this.popupWindow = popupWindow;
      this.adapter = adapter;
      // The position is fixed when the listener is built, so it names the row as it was then.
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      DownloadedAdapter.onPopupItemClick(this.popupWindow, this.adapter, this.position, view);
   }
}
