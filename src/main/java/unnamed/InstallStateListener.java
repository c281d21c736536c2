/*
 * Forwards each Play Core install state update, together with the captured activity, to a static
 * handler on MainActivity.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.obroria.videodownloader.downloader.home.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(Object obj) {
        // The untyped argument is cast to InstallState, so any other type throws
        // ClassCastException.
        MainActivity.onInstallStateUpdated(this.activity, (InstallState) obj);
    }
}
