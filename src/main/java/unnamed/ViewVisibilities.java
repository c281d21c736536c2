/*
 * A static wrapper that calls View.setTransitionVisibility with the given visibility value.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilities {
    public static void applyTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }
}
