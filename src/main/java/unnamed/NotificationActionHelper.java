/*
 * Static wrapper that sets whether a notification action needs the device unlocked before it runs.
 */
package unnamed;

import android.app.Notification;

public final class NotificationActionHelper {
    public static void setAuthenticationRequired(final Notification.Action.Builder builder, final boolean required) {
        builder.setAuthenticationRequired(required);
    }
}
