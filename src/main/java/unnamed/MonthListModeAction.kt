package unnamed

import android.widget.TextView
import com.afollestad.date.managers.DatePickerLayoutManager

/**
 * @property [manager] The manager whose mode gets set to [DatePickerLayoutManager.Mode.MONTH_LIST].
 */
class MonthListModeAction(
  val manager: DatePickerLayoutManager
) : Function1<TextView, Unit> {
  /**
   * The clicked view is ignored; only the mode changes.
   */
  override fun invoke(view: TextView) {
    manager.setMode(DatePickerLayoutManager.Mode.MONTH_LIST)
  }
}
