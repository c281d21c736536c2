/*
 * Listens for an animation's end, then calls resetAnimation on the owner and starts the owner's
 * animator again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
   public final AnimationController owner;

   public AnimationEndListener(AnimationController owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      // Reset runs first, so whatever it changes applies to the run that start begins.
      this.owner.resetAnimation();
      this.owner.animator.start();
   }
}
