/*
 * A single click listener that routes a click to one of two handlers, chosen by the type fixed at
 * construction. Type 0 forwards the click to the browser fragment's bookmark-drawer handler, with
 * a popup window as the target. Any other value forwards it to a video-found item holder's handler
 * together with its adapter. Target and owner must match the casts for the chosen type, or the
 * click throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.dialog.videoFound.VideoFoundAdapter;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object owner;

    public ClickListenerAdapter(int type, Object target, Object owner) {
        this.type = type;
        this.target = target;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BrowserFragment.onOpenBookmarkDrawerClick((PopupWindow) this.target, (BrowserFragment) this.owner, view);
                return;
            default:
                VideoFoundAdapter.ItemViewHolder.onItemClicked((VideoFoundAdapter.ItemViewHolder) this.target, (VideoFoundAdapter) this.owner, view);
                return;
        }
    }
}
