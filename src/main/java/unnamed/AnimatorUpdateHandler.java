/*
 * Shows an animated view once its animator has really begun playing, then stops listening. On each
 * update it checks whether play time is above zero. On the first such frame it makes the animation
 * object's view visible, and also the view's parent when that parent is a DynamicBaseWidgetImp. It
 * then detaches the update listeners.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidgetImp;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final b.b.a.a.d.d.f.a.d animation;
    public final ObjectAnimator animator;

    public AnimatorUpdateHandler(b.b.a.a.d.d.f.a.d animation, ObjectAnimator animator) {
        this.animation = animation;
        this.animator = animator;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Frames whose play time is still zero leave the view's visibility untouched.
        if (valueAnimator.getCurrentPlayTime() > 0) {
            this.animation.d_3.setVisibility(0);
            if (this.animation.d_3.getParent() instanceof DynamicBaseWidgetImp) {
                ((View) this.animation.d_3.getParent()).setVisibility(0);
            }
            // Removing every update listener makes the reveal happen only once, but it also drops
            // any other update listener attached to this animator.
            this.animator.removeAllUpdateListeners();
        }
    }
}
