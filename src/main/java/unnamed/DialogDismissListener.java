/*
 * Forwards any dismissal to the stored BaseAlertDialog's onDismissDialog, ignoring which
 * DialogInterface fired it.
 */
package unnamed;

import android.content.DialogInterface;

import com.obroria.designsystem.view.dialog.BaseAlertDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BaseAlertDialog dialog;

    public DialogDismissListener(BaseAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The parameter shadows the field, so this is needed to reach the stored dialog.
        this.dialog.onDismissDialog();
    }
}
