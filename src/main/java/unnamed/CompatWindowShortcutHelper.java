/*
 * Static pass-throughs to two platform calls: setting insets that ignore visibility on a
 * WindowInsets builder, and pushing a dynamic shortcut.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.view.WindowInsets.Builder;

public final class CompatWindowShortcutHelper {
    /**
     * Both platform methods exist only on newer Android releases, so callers must check the API
     * level first.
     */
    public static void setInsetsIgnoringVisibility(Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void pushDynamicShortcut(ShortcutManager manager, ShortcutInfo info) {
        manager.pushDynamicShortcut(info);
    }
}
