/*
 * Dialog key listener that dismisses the dialog when the back key goes down and consumes only that
 * event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.obroria.videodownloader.downloader.ads.openapp.OpenAdHelper;

public final class OpenAdBackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        OpenAdHelper helper = OpenAdHelper.INSTANCE;
        boolean handled = false;
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN, so the press dismisses the dialog and the
        // matching release is left alone.
        if (keyCode == 4 && keyEvent.getAction() == 0) {
           dialog.dismiss();
           handled = true;
        }

        // false passes every other key on to the dialog's normal handling.
        return handled;
    }
}
