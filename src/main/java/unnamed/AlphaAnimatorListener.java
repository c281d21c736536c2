/*
 * Fades a CollapsibleView by copying each value a ValueAnimator produces into the alpha of that
 * view's animatedView, one animation frame at a time.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsibleView target;

    public AlphaAnimatorListener(CollapsibleView collapsibleView) {
        this.target = collapsibleView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsibleView collapsibleView = this.target;
        // The cast assumes the animator yields Float values, as an ofFloat animator does; any
        // other value type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        collapsibleView.animatedView.setAlpha(floatValue);
    }
}
