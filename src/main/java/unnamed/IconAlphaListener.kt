/*
 * On every animation frame, copies the animator's current value, which must be a Float, into the
 * first icon's alpha.
 */
package unnamed

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.SecondsView

class IconAlphaListener(@JvmField val secondsView: SecondsView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        secondsView.icon1.alpha = animator.animatedValue as Float
    }
}
