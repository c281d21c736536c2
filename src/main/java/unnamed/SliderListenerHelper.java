/*
 * Forwards a value change to a Slider listener, casting the untyped slider argument to Slider
 * first, so a non-Slider throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderListenerHelper {
    public static void notifyValueChange(Slider.OnChangeListener onChangeListener,
                                         @NonNull Object slider, float value, boolean fromUser) {
        onChangeListener.onValueChange((Slider) slider, value, fromUser);
    }
}
