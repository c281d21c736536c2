/*
 * Shifts the bottom sheet's buttons layout down according to the offset and its measured height,
 * then always refreshes the dividers for the same offset.
 */
package unnamed

import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import kotlin.jvm.internal.Lambda

class ButtonsTranslationLambda(@JvmField val bottomSheet: BottomSheet) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(offset: Int) {
        val contentHeight = BottomSheet.`access$getButtonsLayout$p`(bottomSheet).measuredHeight
        // With a height of 120, offset 30 gives translationY 90. Offsets above 120 pin it at 0,
        // and zero or negative offsets leave it unchanged.
        if (offset in 1..contentHeight) {
            BottomSheet.`access$getButtonsLayout$p`(bottomSheet).translationY = (contentHeight - offset).toFloat()
        } else if (offset > 0) {
            BottomSheet.`access$getButtonsLayout$p`(bottomSheet).translationY = 0F
        }
        BottomSheet.`_access$invalidateDividers`(bottomSheet, offset)
    }
}
