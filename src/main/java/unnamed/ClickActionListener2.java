/*
 * Routes a view click to one of two static handlers, picked by an integer action id fixed at
 * construction. The target and the dialog or popup are stored as plain objects and are cast only
 * when the click arrives.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.privatefolder.privatefolder.PrivateFolderFragment;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;
    public final Object dialogOrPopup;

    public ClickActionListener2(int actionId, Object target, Object dialogOrPopup) {
        this.actionId = actionId;
        this.target = target;
        this.dialogOrPopup = dialogOrPopup;
    }

    @Override
    public void onClick(View view) {
        // Action 0 goes to the player activity's dialog handler. Every other id, not only 1, falls
        // through to the private folder popup handler, so a mismatched id shows up as a
        // ClassCastException on click.
        switch (actionId) {
            case 0:
                PlayerActivity.handleDialogClick((PlayerActivity) target, (Dialog) dialogOrPopup, view);
                break;
            default:
                PrivateFolderFragment.handlePopupClick((PrivateFolderFragment) target, (PopupWindow) dialogOrPopup, view);
                break;
        }
    }
}
