/*
 * One click listener class serves six screens: the action id picks which static click handler
 * receives the stored target and the clicked view. The target is kept untyped and cast only in
 * onClick. The id and the target's type must therefore match when the listener is built, or the
 * click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.player.PLayerFragment;
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment;
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ClickDispatchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0:
                SearchView.Ooooooo((SearchView) target, view);
                break;
            case 1:
                BrowserFragment.handleClick((BrowserFragment) target, view);
                break;
            case 2:
                PlayerActivity.handleClick((PlayerActivity) target, view);
                break;
            case 3:
                PLayerFragment.handleClick((PLayerFragment) target, view);
                break;
            case 4:
                PrivateFolderFragment.handleClick((PrivateFolderFragment) target, view);
                break;
            // Any id outside 0 through 4 reaches the ringtone handler.
            default:
                RingtoneFragment.handleClick((RingtoneFragment) target, view);
                break;
        }
    }
}
