/*
 * Routes a click to one of several screen handlers, chosen by the action code given at
 * construction, with the target cast to the type that action expects. The listener holds no other
 * state, so each action and target must match, or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.obroria.designsystem.view.toolbar.OnToolbarSelectListener;
import com.obroria.designsystem.view.toolbar.WellToolbar;
import com.obroria.videodownloader.downloader.media.MediaFragment;
import com.obroria.videodownloader.downloader.settings.SettingsActivity;
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment;

public final class DispatchingClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchingClickListener3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 pick a specific handler; any other code, negative ones included, falls
        // through to the wallpaper pager handler along with the clicked view.
        switch (this.action) {
            case 0:
                StyledPlayerControlView.ooooooo((StyledPlayerControlView) this.target);
                return;
            case 1:
                OnToolbarSelectListener onToolbarSelectListener = (OnToolbarSelectListener) this.target;
                int i = WellToolbar.initMarker;
                onToolbarSelectListener.onSelectClick();
                return;
            case 2:
                MediaFragment.onSelectToolbarClick((MediaFragment) this.target,view);
                return;
            case 3:
                SettingsActivity.onBackClick((SettingsActivity)  this.target,view);
                return;
            default:
                WallpaperPagerFragment.callSetupClickListenerLambda8((WallpaperPagerFragment) this.target, view);
                return;
        }
    }
}
