/*
 * Static wrappers around single platform calls available only from Android API level 26, so
 * callers must check the level first.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.telephony.TelephonyManager;
import android.view.View;

public final class CompatHelper {
    public static String readMeid(TelephonyManager tm) {
        // Reads slot index 1, the second slot since indices start at 0.
        return tm.getMeid(1);
    }

    public static void setAutofillImportance(int importance, View view) {
        view.setImportantForAutofill(importance);
    }

    public static Intent buildShortcutResultIntent(ShortcutManager sm, ShortcutInfo shortcut) {
        return sm.createShortcutResultIntent(shortcut);
    }
}
