/*
 * Click listener for two popup actions chosen by constructor: kind 0 holds a BookmarkFragment and
 * a Bookmark, kind 1 a FragmentActivity and a BrowserFragment. owner and item are typed Object,
 * and onClick casts them back by kind before passing them, the popup and the clicked view to a
 * static handler.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.obroria.videodownloader.downloader.bookmark.BookmarkFragment;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark;

public final class PopupItemClickListener3 implements View.OnClickListener {
    public final int kind;
	public final Object owner;
    public final Object item;
    public final PopupWindow popup;

	public PopupItemClickListener3(BookmarkFragment owner, Bookmark bookmark, PopupWindow popup) {
        kind = 0;
        this.owner = owner;
        this.item = bookmark;
        this.popup = popup;
	}

    /**
     * Takes the popup first, unlike the other constructor; the activity goes into owner and the
     * fragment into item.
     */
    public PopupItemClickListener3(PopupWindow popup, FragmentActivity fragmentActivity, BrowserFragment browserFragment) {
        kind = 1;
        this.popup = popup;
        this.owner = fragmentActivity;
        this.item = browserFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
            BookmarkFragment.editBookmarkFromPopup((BookmarkFragment) owner, (Bookmark) item, popup, v);
            break;

            // Reached only for kind 1, since the constructors set no other value.
            default:
            BrowserFragment.onDownloadHistoryClick(popup, (FragmentActivity) owner, (BrowserFragment) item, v);
        }
    }
}
