/*
 * Animator update listener that passes each animated value, cast to Float, to target.Ooooooo. The
 * animator must produce Float values, or the cast fails on every update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SliderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.exoplayer2.ui.a_2 target;

    public SliderUpdateListener(com.google.android.exoplayer2.ui.a_2 target2) {
        this.target = target2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.target.Ooooooo((Float) animation.getAnimatedValue());
    }
}
