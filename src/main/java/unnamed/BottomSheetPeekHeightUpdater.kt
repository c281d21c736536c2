/*
 * Called with the laid-out content, sets the sheet's peek height to the smaller of content height
 * and default.
 */
package unnamed

import android.view.ViewGroup
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

internal class BottomSheetPeekHeightUpdater(private val sheet: BottomSheet) :
	Function1<ViewGroup, Unit> {
	override fun invoke(content: ViewGroup) {
		// For example, default 500 and measured 300 give 300, while measured 800 gives 500.
		sheet.actualPeekHeight =
			sheet.defaultPeekHeight.coerceAtMost(content.measuredHeight.coerceAtMost(sheet.defaultPeekHeight))
	}
}
