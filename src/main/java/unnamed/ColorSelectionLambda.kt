package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.CustomPageViewSet
import com.afollestad.materialdialogs.color.ooooooo
import com.afollestad.materialdialogs.color.selectedColor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Handles a color picked in the grid; returns true when it differs from the current selection.
 */
internal class ColorSelectionLambda(
    val dialog: MaterialDialog,
    val pageSet: CustomPageViewSet,
    val initialColor: Int?,
    val onChanged: Function2<MaterialDialog, Int, Unit>?
) : Function1<Int, Boolean> {
    override fun invoke(color: Int): Boolean {
        val selectedColor = dialog.selectedColor(true)

        // A missing selection counts as a change, so the first pick is always applied. Re-picking
        // the selected color returns false and leaves the page untouched.
        return if (selectedColor == null || color != selectedColor) {
            // show the picked color on the custom page
            pageSet.setColorArgb(color)

            dialog.ooooooo(initialColor != null, onChanged)
            true
        } else false
    }
}
