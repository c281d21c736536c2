/*
 * Reads the isBot flag from a PersistableBundle and writes the extraLongLived flag to one; a
 * missing isBot key reads as false.
 */
package unnamed;

import android.os.PersistableBundle;

public final class PersistableBundleFlags {
    public static boolean readIsBot(final PersistableBundle bundle) {
        return bundle.getBoolean("isBot");
    }

    public static void writeExtraLongLived(final PersistableBundle bundle, final boolean value) {
        bundle.putBoolean("extraLongLived", value);
    }
}
