/*
 * Fades icon3 inversely to the animation: an animated value of 0.25 gives alpha 0.75, and 1 hides
 * it.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.SecondsView

internal class SecondsAlphaUpdater(val secondsView: SecondsView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        secondsView.icon3.alpha = 1f - (animator.animatedValue as Float)
    }
}
