/*
 * Routes a View click to one of several static click handlers, chosen by the kind code given at
 * construction. The stored target is cast to that handler's owner type and passed in with the
 * clicked view, so one listener class serves many screens.
 */
package unnamed;

import android.view.View;

import com.lib.crossexchange.CrossExchangeActivity;
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment;
import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment;
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment;

public final class ClickDispatcher6 implements android.view.View.OnClickListener {

    /**
     * Selects the handler: 0 through 5 each pick a specific one, and any other value, negative
     * ones included, falls through to the RingtoneFragment handler.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast for the chosen kind, or onClick throws
     * ClassCastException; for example, kind 3 requires a BrowserFragment and kind 4 a
     * PlayerActivity.
     */
    public final Object target;

    public ClickDispatcher6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.ui.a_2.ooooooo((com.google.android.exoplayer2.ui.a_2) target, view);
                return;
            case 1:
                CrossExchangeActivity.onViewClick((CrossExchangeActivity) target, view);
                return;
            case 2:
                AllVideoFragment.onViewClick((AllVideoFragment) target, view);
                return;
            case 3:
                BrowserFragment.onViewClick((BrowserFragment) target, view);
                return;
            case 4:
                PlayerActivity.onViewClick((PlayerActivity) target, view);
                return;
            case 5:
                PrivateFolderFragment.onViewClick((PrivateFolderFragment) target, view);
                return;
            default:
                RingtoneFragment.onViewClick((RingtoneFragment) target, view);
        }
    }
}
