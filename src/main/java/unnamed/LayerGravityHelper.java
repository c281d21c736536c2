/*
 * Wraps a single LayerDrawable call that gives one fixed layer centre gravity.
 */
package unnamed;

import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

public final class LayerGravityHelper {

    // Centers the layer at index 1.
    public static void centerLayerGravity(LayerDrawable drawable) {
        drawable.setLayerGravity(1, Gravity.CENTER);
    }

}
