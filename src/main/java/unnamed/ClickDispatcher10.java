/*
 * Single click listener shared by several screens: type picks which static handler gets the click,
 * and the stored listener is cast to that handler's owner class.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.dialog.bookmark.EditBookmarkDialog;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.policy.PolicyActivity;
import com.obroria.videodownloader.downloader.progress.adapter.DownloadingAdapter;

public final class ClickDispatcher10 implements View.OnClickListener {
    /**
     * Declared as View.OnCreateContextMenuListener, which Activity, Fragment and Dialog all
     * implement, so one field can hold any of the owners.
     */
    public final View.OnCreateContextMenuListener listener;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                BrowserFragment.onMenuButtonClick((BrowserFragment) this.listener, v);
                return;
            case 1:
                EditBookmarkDialog.onSaveClicked((EditBookmarkDialog) this.listener, v);
                return;
            case 2:
                PlayerActivity.onViewClicked((PlayerActivity) this.listener, v);
                return;
            case 3:
                PolicyActivity.onViewClicked((PolicyActivity) this.listener, v);
                return;
            // Any type other than 0 to 3, negatives included, lands here and casts listener to
            // Dialog; a type that does not match its listener throws ClassCastException.
            default:
                DownloadingAdapter.onDialogClick((Dialog) this.listener, v);
                return;
        }
    }

    public ClickDispatcher10(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.type = i;
        this.listener = onCreateContextMenuListener;
    }
}
