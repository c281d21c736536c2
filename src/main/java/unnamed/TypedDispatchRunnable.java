/*
 * Wraps a call taking a boolean and two objects in a Runnable, and kind chooses which static
 * helper receives them. The three-argument constructor always sets kind 0, for a MaxAdListener and
 * a MaxAd. The four-argument constructor lets the caller pick the kind, and any kind other than 0
 * or 1 goes to the default branch.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class TypedDispatchRunnable implements Runnable {
    public final int kind;

    public final boolean flag;
    public final Object listener;
    public final Object payload;

    public TypedDispatchRunnable(
            final int kind,
            final Object listener,
            final Object payload,
            final boolean flag
    ) {
        this.kind = kind;
        this.listener = listener;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * @see com.applovin.mediation.MaxAdListener
     */
    public TypedDispatchRunnable(
            final boolean remove,
            final MaxAdListener listener,
            final MaxAd ad
    ) {
        // Same as the general constructor with kind 0, except that listener and ad are
        // type-checked at compile time.
        this.kind = 0;
        this.flag = remove;
        this.listener = listener;
        this.payload = ad;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.gc.OoOoOoo(this.flag, (MaxAdListener) this.listener, (MaxAd) this.payload);
                return;
            case 1:
                // For kind 1, the field named listener holds a String and payload holds the s1
                // argument, so the field names do not match their contents.
                com.inmobi.media.f2.d((String) this.listener, this.flag, (com.inmobi.media.s1) this.payload);
                return;
            default:
                // In the default branch listener is cast to p5 and payload to String.
                com.inmobi.media.p5.b((com.inmobi.media.p5) this.listener, this.flag, (String) this.payload);
        }
    }
}
