/*
 * Animator listener that, on each repeat, moves the owner's color index to the next indicator
 * color and marks the owner invalidated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final ProgressState owner;

    public IndicatorRepeatListener(ProgressState progressState) {
        this.owner = progressState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        ProgressState progressState = this.owner;
        // Wraps around the array: with 3 colors, index 2 becomes 0; an empty array makes the
        // modulo throw ArithmeticException.
        progressState.colorIndex = (progressState.colorIndex + 1) % progressState.spec.indicatorColors.length;
        progressState.invalidated = true;
    }
}
