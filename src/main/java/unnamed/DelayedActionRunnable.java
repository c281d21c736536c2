/*
 * Runnable that stores a target and two arguments as Objects and, when run, hands them to one of
 * three static helpers picked by kind. The casts happen only inside run, so a mismatch between
 * kind and argument types shows up as a ClassCastException at run time, not at construction.
 */
package unnamed;

import android.app.Activity;
import android.view.InputEvent;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

import java.util.List;

public final class DelayedActionRunnable implements Runnable {
    /**
     * 0 and 1 pick fixed helpers; any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public DelayedActionRunnable(Object target, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0: MaxAdViewImpl receives the target, with payload and extra cast to the
                // nested applovin types.
                MaxAdViewImpl.OOooooo((MaxAdViewImpl) target, (com.applovin.impl.mediation.ads.a_2.a_3) payload,
                        (com.applovin.impl.mediation.d.b_2) extra);
                return;
            }
            case 1: {
                // Kind 1: payload must be MaxAdapterResponseParameters and extra an Activity.
                com.applovin.impl.mediation.g.ooOoooo((com.applovin.impl.mediation.g) target,
                        (MaxAdapterResponseParameters) payload, (Activity) extra);
                return;
            }
            default: {
                // Every kind except 0 and 1 ends here, with payload cast to a List and extra to an
                // InputEvent.
                com.applovin.impl.sdk.q.OOooooo((com.applovin.impl.sdk.q) target, (List) payload, (InputEvent) extra);
            }
        }
    }
}
