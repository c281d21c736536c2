/*
 * Runs one of two deferred calls on stored untyped arguments. Type 0 passes a transition
 * implementation, a view and a rect to a fragment special-effects helper. Any other type passes an
 * object and two strings to a library helper.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;

public final class SpecialEffectRunnable implements Runnable {
    public final int actionType;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The action type is the third argument, between the two payload objects.
     */
    public SpecialEffectRunnable(Object receiver, Object firstArg, int actionType, Object secondArg) {
        this.actionType = actionType;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void run() {
        switch (this.actionType) {
            case 0:
                DefaultSpecialEffectsController.ooOoooo((FragmentTransitionImpl) this.receiver,
                        (View) this.firstArg, (Rect) this.secondArg);
                break;
            default:
                com.inmobi.media.p5.b((com.inmobi.media.p5) this.receiver, (String) this.firstArg, (String) this.secondArg);
                break;
        }
    }
}
