/*
 * Static helpers for a CheckableImageButton inside a TextInputLayout. They keep the focus, click
 * and accessibility flags in line with the attached listeners, map an int code to an
 * ImageView.ScaleType, and tint the button's drawable. For the tint, a color list is resolved
 * against the layout's drawable states and the button's drawable states merged together.
 * applyStatefulTint acts only when the color list is stateful. applyIconTint also applies a plain
 * or null list and a tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class EndIconHelper {
    /**
     * Focusable when there is a click listener or a long-click listener. Clickable and pressable
     * only with a click listener, and long-clickable only with a long-click listener.
     * Accessibility importance is 1 (yes) when focusable and 2 (no) otherwise. For example, a
     * long-click listener alone gives focusable true, clickable false and importance 1.
     */
    public static void syncClickableState(@NonNull CheckableImageButton button, @Nullable View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = ViewCompat.hasOnClickListeners(button);
        boolean z = true;
        boolean z2 = onLongClickListener != null;
        if (!hasOnClickListeners && !z2) {
            z = false;
        }
        button.setFocusable(z);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(z2);
        ViewCompat.setImportantForAccessibility(button, z ? 1 : 2);
    }

    public static ImageView.ScaleType toScaleType(int i) {
        // Codes map as 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 5 CENTER_CROP and 6
        // CENTER_INSIDE. Code 4 and any other value fall through to CENTER.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 5 ? i != 6 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_END : ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_START : ImageView.ScaleType.FIT_XY;
    }

    public static void applyStatefulTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // Returns early without a drawable or without a stateful color list, leaving the button
        // untouched.
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = checkableImageButton.getDrawableState();
        int length = drawableState.length;
        // The layout's states come first and the button's follow, so [a,b] and [c] become [a,b,c].
        // The color list picks its first entry that matches the merged set, or its default color
        // if none does.
        int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
        System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
        int colorForState = colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor());
        // Mutating the wrapped drawable keeps the tint from spreading to other drawables that
        // share the same constant state.
        Drawable wrap = DrawableCompat.wrap(drawable).mutate();
        // Only the one resolved color is applied, as a non-stateful list, so the tint does not
        // follow later state changes until the method runs again.
        DrawableCompat.setTintList(wrap, ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(wrap);
    }

    /**
     * Wraps and mutates the drawable. A stateful list is resolved against the merged states as in
     * applyStatefulTint, while a non-stateful or null list is passed on as it is. A null mode
     * leaves the tint mode unchanged.
     */
    public static void applyIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] drawableState2 = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] copyOf = Arrays.copyOf(drawableState, drawableState.length + drawableState2.length);
                System.arraycopy(drawableState2, 0, copyOf, length, drawableState2.length);
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(colorStateList.getColorForState(copyOf, colorStateList.getDefaultColor())));
            } else {
                DrawableCompat.setTintList(drawable, colorStateList);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        // The drawable is set again only when wrapping produced a different object. With no
        // drawable, both sides are null and nothing is set.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }
}
