/*
 * Wraps one SslErrorHandler and cancels it when clicked.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** The SSL-error dialog's Cancel button: the page load stops. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public CancelClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    /**
     * Neither the dialog nor which is read, so every button given this listener cancels the load.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
