/*
 * Reads component index 3, which is the alpha slot after three color components.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils {
    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
