/*
 * Routes a click to one of several handlers, chosen by an integer fixed at construction, so that
 * one listener class can serve unrelated screens. The target is cast to whatever type the chosen
 * case needs, so the constructor pair must match: 1 needs a MediaFragment, 2 a
 * ViewSetEmailBinding, and any value other than 0, 1 or 2 a SettingsActivity.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.obroria.videodownloader.downloader.databinding.ViewSetEmailBinding;
import com.obroria.videodownloader.downloader.media.MediaFragment;
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment;
import com.obroria.videodownloader.downloader.settings.SettingsActivity;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickDispatcher3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // A target that does not match its type only fails, with a ClassCastException, when the
        // click arrives, not when the listener is built.
        switch (this.type) {
            case 0:
                StyledPlayerControlView.ooooooo((StyledPlayerControlView) this.target);
                return;
            case 1:
                MediaFragment.onBackToolbarClick((MediaFragment) this.target, view);
                return;
            case 2:
                PasswordFragment.clearEmailField((ViewSetEmailBinding) this.target, view);
                return;
            default:
                SettingsActivity.onGuideClick((SettingsActivity) this.target, view);
                return;
        }
    }
}
