/*
 * A runnable that makes one of four static calls, chosen by type. Types 0 and 1 pass the target to
 * two ad controller methods, type 2 passes it as a HashMap, and any other value passes it as an ic
 * object.
 */
package unnamed;

import java.util.HashMap;

public final class DispatchRunnable8 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable8(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.adview.a_2.OOOoooo((com.applovin.impl.adview.a_2) this.target);
                return;
            case 1:
                com.inmobi.ads.controllers.d.oOOOooo((com.inmobi.ads.controllers.d) this.target);
                return;
            case 2:
                com.inmobi.media.jb.a((HashMap) this.target);
                return;
            // Every type other than 0, 1 and 2, negatives included, ends up here, so the target
            // must then be an ic.
            default:
                com.inmobi.media.v6.a((com.inmobi.media.ic) this.target);
                return;
        }
    }
}
