/*
 * Converts a vertical pixel position within view into VerticalSeekBar progress, with y 0 mapping
 * to maxValue and the bottom mapping to zero. Positions outside the measured height clamp to the
 * nearest end.
 */
package unnamed

import android.view.View
import com.lukelorusso.verticalseekbar.VerticalSeekBar
import kotlin.math.roundToInt

class SeekBarProgressUpdater(
    val view: View,
    val position: Int,
    val seekBar: VerticalSeekBar
) : () -> Unit {
    override fun invoke() {
        val maxY = view.measuredHeight
        when (position) {
            in 1 until maxY -> {
                // For example, with maxY 200, maxValue 100 and position 50, the result is 100 -
                // 50*100/200 = 75. If view is unmeasured (height 0), this range is empty and only
                // the clamps apply.
                val diff = seekBar.maxValue - (position.toFloat() * seekBar.maxValue / maxY)
                seekBar.progress = diff.roundToInt()
            }
            in Int.MIN_VALUE..0 -> {
                seekBar.progress = seekBar.maxValue
            }
            in maxY..Int.MAX_VALUE -> {
                seekBar.progress = 0
            }
        }
    }
}
