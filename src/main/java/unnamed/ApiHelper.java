/*
 * Static wrappers around two platform calls: one attaches bubble metadata to a notification
 * builder, and the other turns off navigation bar contrast enforcement on a window.
 */
package unnamed;

import android.app.Notification;
import android.view.Window;

public final class ApiHelper {
    public static void applyBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void disableNavBarContrastEnforcement(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
