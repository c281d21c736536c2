/*
 * Lets one OnClickListener class stand in for several click handlers. The kind chooses a static
 * handler, which receives the stored target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.player.PLayerFragment;
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment;

public final class ClickDispatcher7 implements View.OnClickListener {
    /**
     * Values 0 through 6 select specific handlers, and every other value falls through to the
     * private-folder handler.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts to, or a click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher7(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler is chosen at click time from the kind and target fixed in the constructor.
        switch (this.kind) {
            case 0:
                com.google.android.exoplayer2.ui.a_2.ooooooo((com.google.android.exoplayer2.ui.a_2) this.target, view);
                return;
            case 1:
                SearchView.oOooooo((SearchView) this.target, view);
                return;
            case 2:
                com.inmobi.media.p4.a((com.inmobi.media.p4) this.target, view);
                return;
            case 3:
                AllVideoFragment.onSortClick((AllVideoFragment) this.target, view);
                return;
            case 4:
                BrowserFragment.onSearchClick((BrowserFragment) this.target, view);
                return;
            case 5:
                PlayerActivity.onPlaylistClick((PlayerActivity) this.target, view);
                return;
            case 6:
                PLayerFragment.onPrivateFolderClick((PLayerFragment) this.target, view);
                return;
            default:
                // Catches every unmatched kind, including negative values.
                PrivateFolderFragment.openVideosWithLock((PrivateFolderFragment) this.target, view);
                return;
        }
    }
}
