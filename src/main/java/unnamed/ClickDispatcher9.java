/*
 * Click listener that forwards each click to one of four static handlers, passing the target
 * object and the clicked view. The type code picks the handler: 0 for the browser fragment, 1 for
 * the player activity and 2 for the player fragment. Every other code goes to the ringtone
 * fragment.
 */
package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.player.PLayerFragment;
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment;

public final class ClickDispatcher9 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BrowserFragment.onCloseKeyboardClick((BrowserFragment) this.target, view);
                return;
            case 1:
                PlayerActivity.onPlayPauseClick((PlayerActivity) this.target, view);
                return;
            case 2:
                PLayerFragment.onVideoDownloadedClick((PLayerFragment) this.target, view);
                return;
            // This catch-all branch also takes unexpected codes, so a target that is not a
            // RingtoneFragment fails its cast here.
            default:
                RingtoneFragment.onNotificationSoundClick((RingtoneFragment) this.target, view);
                return;
        }
    }
}
