/*
 * Hides the bottom sheet's buttons layout with GONE, then calls dismiss on bottomSheet.ooOoooo
 * when it is not null.
 */
package unnamed

import android.view.View
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import kotlin.jvm.internal.Lambda

class ButtonsHideLambda(@JvmField val bottomSheet: BottomSheet) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        BottomSheet.`access$getButtonsLayout$p`(bottomSheet).visibility = View.GONE
        bottomSheet.ooOoooo?.dismiss()
    }
}
