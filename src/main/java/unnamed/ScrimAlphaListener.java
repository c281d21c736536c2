/*
 * Copies the value of each animation frame into the toolbar layout's scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout toolbarLayout;

    public ScrimAlphaListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.toolbarLayout = collapsingToolbarLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Integer values, for example one made with ValueAnimator.ofInt,
        // or this cast throws.
        this.toolbarLayout.setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
