/*
 * Handles a view click that ends the exit flow. onClick does not read kind, so every kind behaves
 * the same.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obroria.videodownloader.downloader.ads.exitapp.ExitAdDialog;

/** Quit on the exit dialog: closes the dialog and finishes the activity. */
public final class QuitClickListener implements View.OnClickListener {
    public final int kind;
    public final ExitAdDialog exitAdDialog;
    public final Activity activity;

    public QuitClickListener(int kind, ExitAdDialog exitAdDialog, Activity activity) {
        this.kind = kind;
        this.exitAdDialog = exitAdDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before finish so that it does not outlive the activity's window.
        exitAdDialog.dialog.dismiss();
        activity.finish();
    }
}
