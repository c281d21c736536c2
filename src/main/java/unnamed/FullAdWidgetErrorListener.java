/*
 * Forwards MediaPlayer errors to whichever error listener the FullAdWidget holds at the time of
 * the error. If none is set, it returns false, which reports the error as unhandled.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vungle.warren.ui.view.FullAdWidget;

public final class FullAdWidgetErrorListener implements MediaPlayer.OnErrorListener {
    public final FullAdWidget widget;

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        final MediaPlayer.OnErrorListener errorListener = this.widget.ooOOooo;
        return errorListener != null && errorListener.onError(mediaPlayer, n, n2);
    }

    public FullAdWidgetErrorListener(final FullAdWidget widget) {
        this.widget = widget;
    }
}
