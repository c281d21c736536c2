/*
 * Forwards touch events on a view to the OnViewTouchListener held in the ad widget's oOoOooo
 * field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.warren.ui.view.FullAdWidget;
import com.vungle.warren.ui.view.OnViewTouchListener;

public final class FullAdTouchListener implements View.OnTouchListener {

    public final FullAdWidget adWidget;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        OnViewTouchListener listener = this.adWidget.oOoOooo;
        // With no listener set, the touch is reported as not consumed (false); otherwise the
        // listener's own result is returned.
        return listener != null && listener.onTouch(event);
    }

    public FullAdTouchListener(FullAdWidget fullAdWidget) {
        this.adWidget = fullAdWidget;
    }
}
