/*
 * Abstract base for indeterminate progress animations. It holds a drawable reference and
 * per-segment color and position arrays, and subclasses implement starting, cancelling and
 * resetting animators, ending after a cycle and completion callbacks.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.BaseProgressIndicator$b;
import com.google.android.material.progressindicator.IndeterminateDrawable;

public abstract class IndeterminateDelegate<T extends Animator> {
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public IndeterminateDrawable indeterminateDrawable;
    public final int[] segmentColors;
    public final float[] segmentPositions;

    public IndeterminateDelegate(int i) {
        // For i segments, positions get two floats per segment and colors one int per segment; for
        // example, 3 segments give 6 floats and 3 ints.
        this.segmentPositions = new float[i * 2];
        this.segmentColors = new int[i];
    }

    public abstract void cancelAnimator();

    public abstract void initializeAnimators();

    public abstract void invalidateSpecValues();

    public abstract void registerCompleteCallback(@NonNull BaseProgressIndicator$b callback);

    public abstract void requestCancelAfterCycle();

    public abstract void startAnimator();
}
