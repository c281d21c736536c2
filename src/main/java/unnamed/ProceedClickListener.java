package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** The SSL-error dialog's Continue button: the page loads despite the error. */
public final class ProceedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public ProceedClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
