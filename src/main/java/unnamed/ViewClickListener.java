/*
 * Click listener that routes to one of four static handlers chosen by kind, casting target to the
 * type that handler expects: 0 BrowserFragment, 1 EditBookmarkDialog, 2 PlayerActivity, any other
 * value PolicyActivity. A target of the wrong type for its kind fails with ClassCastException only
 * when clicked.
 */
package unnamed;

import android.view.View;

import com.obroria.videodownloader.downloader.browser.BrowserFragment;
import com.obroria.videodownloader.downloader.dialog.bookmark.EditBookmarkDialog;
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity;
import com.obroria.videodownloader.downloader.policy.PolicyActivity;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind; neither can change afterwards.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
            BrowserFragment.onMenuOptionClick((BrowserFragment) target, v);
            break;

            case 1:
            EditBookmarkDialog.onCancelClicked((EditBookmarkDialog) target, v);
            break;

            case 2:
            PlayerActivity.onLockClick((PlayerActivity) target, v);
            break;

            // Catches 3 and every other value not listed above.
            default:
            PolicyActivity.onPolicyViewClick((PolicyActivity) target, v);
        }
    }
}
