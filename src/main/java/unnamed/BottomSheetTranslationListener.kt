/*
 * Moves a bottom sheet's buttons layout up or down to follow each translation value passed to this
 * callback.
 */
package unnamed

import com.afollestad.materialdialogs.bottomsheets.BottomSheet

internal class BottomSheetTranslationListener(private val sheet: BottomSheet) : Function1<Number, Unit> {
  override fun invoke(translation: Number) {
    // toInt drops any fraction, so a translation of 12.7 moves the buttons by 12.
    val translationValue = translation.toInt()
    sheet.buttonsLayout.setTranslationY(translationValue.toFloat())
  }
}
