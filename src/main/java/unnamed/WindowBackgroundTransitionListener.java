/*
 * Transition listener that, when a transition starts, makes the window's decor-view background
 * draw nothing by giving it a CLEAR blend color filter. The other callbacks come from
 * SimpleTransitionListener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.transition.Transition;
import android.view.View;
import android.view.Window;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.lang.ref.WeakReference;

public final class WindowBackgroundTransitionListener extends SimpleTransitionListener {
    public final Window window;

    public WindowBackgroundTransitionListener(Window window) {
        this.window = window;
    }

    @Override // unnamed.SimpleTransitionListener, android.transition.Transition.TransitionListener
    public final void onTransitionStart(Transition transition) {
        Window window = this.window;
        WeakReference<View> weakReference = MaterialContainerTransformSharedElementCallback.OoOoooo;
        Drawable background = window.getDecorView().getBackground();
        // A window without a background drawable is left unchanged.
        if (background != null) {
            // mutate() keeps the filter from reaching other drawables that share the same constant
            // state, and CLEAR mode with color 0 clears whatever the drawable paints.
            background.mutate().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0, BlendModeCompat.CLEAR));
        }
    }
}
