/*
 * On each animation frame, sets the shape drawable's interpolation from the reversed animated
 * fraction and applies the drawable as the view's background at full alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable shapeDrawable;
    public final View view;

    public ShapeAnimatorListener(View view, MaterialShapeDrawable shapeDrawable) {
        this.shapeDrawable = shapeDrawable;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        View view = this.view;
        // Reversing the fraction runs interpolation from 1 down to 0: a fraction of 0.25 gives
        // 0.75, and the final frame gives 0.
        materialShapeDrawable.setInterpolation(1.0f - valueAnimator.getAnimatedFraction());
        ViewCompat.setBackground(view, materialShapeDrawable);
        // Alpha is reset to 1 on every frame, so the view stays opaque whatever it held before.
        view.setAlpha(1.0f);
    }
}
