/*
 * Looks up a ColorStateList resource by id through the given Context, which applies that context's
 * theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorStateListLoader {

    public static ColorStateList loadColorStateList(int resId, Context context) {
        return context.getColorStateList(resId);
    }
}
