/*
 * Thin static wrappers over two platform queries: the device IMEI for slot index 1, and whether
 * pinned shortcut requests are supported.
 */
package unnamed;

import android.content.pm.ShortcutManager;
import android.telephony.TelephonyManager;

public final class TelephonyHelper {
    public static String getImei(TelephonyManager telephonyManager) {
        // Slot indices start at 0, so 1 asks for the second slot.
        return telephonyManager.getImei(1);
    }

    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
