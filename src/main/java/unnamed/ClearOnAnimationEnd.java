/*
 * Animator listener that sets the oooOooo field of the object passed to its constructor to null
 * whenever an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearOnAnimationEnd extends AnimatorListenerAdapter {
    public final com.google.android.material.search.a_2 searchView;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // This also runs after a cancel, because Animator calls onAnimationEnd after
        // onAnimationCancel.
        this.searchView.oooOooo = null;
    }

    public ClearOnAnimationEnd(com.google.android.material.search.a_2 searchView) {
        this.searchView = searchView;
    }
}
