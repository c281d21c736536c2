package unnamed

import android.animation.ValueAnimator
import com.github.vkay94.dtpv.youtube.views.CircleClipTapView

class TapAnimationUpdater(private val view: CircleClipTapView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animVal = animator.animatedValue as Float
        // Linear interpolation from minRadius towards maxRadius; a value of 0.5 gives the midpoint.
        view.currentRadius = view.minRadius + (view.maxRadius - view.minRadius) * animVal
        view.invalidate()
    }
}
