/*
 * Routes a view click to one of five static screen handlers, picked by the index given at
 * construction, and passes each handler the stored target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.lib.crossexchange.fragment.AllFragment;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.customview.LayoutVip;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.guide.GuideActivity;

// ClickDispatcher is just a clickhandler that calls a method from a "target" object
public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The target must be an instance of the class whose handler the index selects, or onClick
     * throws ClassCastException.
     */
    public ClickDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AllFragment.onReloadClick((AllFragment) this.target, view);
                return;
            case 1:
                BrowserFragment.onBookmarkDrawerTabClick((BrowserFragment) this.target, view);
                return;
            case 2:
                LayoutVip.handleSetupClick((LayoutVip) this.target, view);
                return;
            case 3:
                PlayerActivity.onNextVideoClick((PlayerActivity) this.target, view);
                return;
            // Every index outside 0 to 3, including negatives, falls through to this branch; for
            // example, index 9 calls GuideActivity.goToNextPage.
            default:
                GuideActivity.goToNextPage((GuideActivity) this.target, view);
                return;
        }
    }
}
