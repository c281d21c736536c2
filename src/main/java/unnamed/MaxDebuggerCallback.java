/*
 * Callback object holding two captured values. Each of its two interface methods forwards them,
 * together with the call's own argument, to a static helper. The fields are untyped Objects cast
 * only when a callback fires, and the two callbacks cast them to different types.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.vd;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class MaxDebuggerCallback implements com.applovin.impl.r.b_2, com.applovin.impl.hc.a_2 {
    public final Object firstArg;
    public final Object secondArg;

    public MaxDebuggerCallback(Object firstArg, Object secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void a(Activity activity) {
      // The incoming Activity must be a MaxDebuggerAdUnitDetailActivity or the cast throws.
      com.applovin.impl.c0.Ooooooo((com.applovin.impl.z) firstArg, (com.applovin.impl.sdk.j) secondArg,
              (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void a(Object event) {
        // The event argument is cast here as well.
        com.applovin.impl.r0.oOoOooo((com.applovin.impl.s0.a_2) firstArg, (vd) secondArg, (com.applovin.impl.s0) event);
    }
}
