/*
 * A single click listener for four screens. The mode number picks which owner type it casts to and
 * which of that owner's static click handlers receives the clicked view.
 */
package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.player.PLayerFragment;
import com.obroria.videodownloader.downloader.ringtone.ringtone.RingtoneFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public FragmentClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 hides the browser keyboard, 1 is the player speed button and 2 is the photo
        // download. Any other mode, not only 3, is treated as the ringtone alarm-sound click.
        switch (mode) {
            case 0:
                BrowserFragment.onHideKeyboardClick((BrowserFragment) owner, view);
                break;
            case 1:
                PlayerActivity.onSpeedButtonClick((PlayerActivity) owner, view);
                break;
            case 2:
                PLayerFragment.onPhotoDownloadedClick((PLayerFragment) owner, view);
                break;
            default:
                RingtoneFragment.onAlarmSoundClick((RingtoneFragment) owner, view);
                break;
        }
    }
}
