/*
 * Sets a fixed package as this app's notification delegate, letting that package post
 * notifications on the app's behalf.
 */
package unnamed;

import android.app.NotificationManager;

public final class NotificationDelegateHelper {
    public static void delegateToGms(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
