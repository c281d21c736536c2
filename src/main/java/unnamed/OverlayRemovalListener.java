/*
 * When an animation ends, removes each tooltip drawable the host keeps in its tooltips list from
 * the host's content view overlay.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.internal.ViewOverlayImpl;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tooltip.TooltipDrawable;

import java.util.ArrayList;

public final class OverlayRemovalListener extends AnimatorListenerAdapter {
    public final TooltipHostView host;

    public OverlayRemovalListener(TooltipHostView host) {
        this.host = host;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TooltipHostView host = this.host;
        super.onAnimationEnd(animator);
        ViewOverlayImpl contentViewOverlay = ViewUtils.getContentViewOverlay(host);
        // host.tooltips must hold an ArrayList of TooltipDrawable; it is only read here and is not
        // cleared.
        for (TooltipDrawable drawable : (ArrayList<TooltipDrawable>) host.tooltips) {
            contentViewOverlay.remove(drawable);
        }
    }
}
