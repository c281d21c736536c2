/*
 * Defers one of two static calls, picked by kind, until the runnable is run; kind 0 passes a
 * Context as the third object, and any other kind passes two strings.
 */
package unnamed;

import android.content.Context;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The parameters come in a different order from the fields, with kind third.
     */
    public DispatchTask(Object primary, Object secondary, int kind, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.l.ooooooo((com.applovin.impl.sdk.l) this.primary, (com.applovin.impl.sdk.ad.b_2) this.secondary, (Context) this.tertiary);
                return;
            default:
                com.inmobi.media.p5.e((com.inmobi.media.p5) this.primary, (String) this.secondary, (String) this.tertiary);
                return;
        }
    }
}
