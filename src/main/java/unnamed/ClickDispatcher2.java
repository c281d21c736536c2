/*
 * One click listener that routes each View click to a static handler chosen by the integer type
 * fixed at construction. The stored target is cast to the class owning that handler and passed on
 * with the clicked view, so type and target must be created as a matching pair.
 */
package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.app.base.BaseHistoryFragment;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.dialog.openlastvideo.OpenLastVideoDialog;
import com.obroria.videodownloader.downloader.downloaded.VideosFragment;
import com.obroria.videodownloader.downloader.wallpaper.categories.CategoriesWallpaperFragment;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target whose class does not match its type fails with ClassCastException at click
        // time, not when the listener is built.
        switch (type) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.Ooooooo(
                        (com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, view);
                break;
            case 1:
                BaseHistoryFragment.onHistoryViewClick((BaseHistoryFragment) target, view);
                break;
            case 2:
                BrowserFragment.onBrowserViewClick((BrowserFragment) target, view);
                break;
            case 3:
                OpenLastVideoDialog.onDialogViewClick((OpenLastVideoDialog) target, view);
                break;
            case 4:
                VideosFragment.onVideosViewClick((VideosFragment) target, view);
                break;
            // Type 5 and every unknown value share this branch, so an out-of-range type still
            // casts the target to CategoriesWallpaperFragment.
            case 5:
            default:
                CategoriesWallpaperFragment.onCategoriesViewClick((CategoriesWallpaperFragment) target, view);
                break;
        }
    }
}
