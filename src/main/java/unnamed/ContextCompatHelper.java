/*
 * Wraps two Android calls: reading a color resource without a theme, and checking whether
 * ACCESS_MEDIA_LOCATION is granted.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ContextCompatHelper {
    public static int getColorCompat(Resources resources, int i) {
        return resources.getColor(i, null);
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }
}
