/*
 * Static helper that sets the large icon shown in a big-picture notification style from an Icon.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public final class BigPictureStyleCompat {
    public static void setLargeIcon(final Notification.BigPictureStyle bigPictureStyle, final Icon bigLargeIcon) {
        bigPictureStyle.bigLargeIcon(bigLargeIcon);
    }
}
