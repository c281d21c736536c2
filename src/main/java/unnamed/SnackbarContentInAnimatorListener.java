/*
 * Animator listener for a bottom bar. On start it asks the bar's oooOooo to animate its content
 * in, and on end it calls the bar's oOooooo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarContentInAnimatorListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarContentInAnimatorListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    public final void onAnimationEnd(Animator animator) {

        bar.oOooooo();
    }

    public final void onAnimationStart(Animator animator) {

        BaseTransientBottomBar b = bar;

        // Both arguments are read from the bar when the animation starts, not when the listener is
        // built.
        b.oooOooo.animateContentIn(b.oOooooo - b.ooooooo, b.ooooooo);
    }
}
