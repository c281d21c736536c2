/*
 * Stores the periodic flag in a PersistableBundle under EXTRA_IS_PERIODIC.
 */
package unnamed;

import android.os.PersistableBundle;

public final class JobExtras {
    public static void setPeriodic(PersistableBundle extrass, boolean periodic) {
        extrass.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }
}
