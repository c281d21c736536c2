/*
 * Turns vertical drags on the touched thumb view into progress for the VerticalSeekBar.
 * ACTION_DOWN stores OooOOoo and calls Ooooooo, ACTION_MOVE maps the finger's offset from OooOOoo
 * to progress, and ACTION_UP calls oOooooo, with every event reported as consumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import com.lukelorusso.verticalseekbar.R
import com.lukelorusso.verticalseekbar.VerticalSeekBar

import kotlin.math.roundToInt

class SeekBarTouchListener(
        val seekBar: VerticalSeekBar,
) : View.OnTouchListener {
    override fun onTouch(touchedView: View, event: MotionEvent): Boolean {
        seekBar.run {
            val y = event.rawY.roundToInt()
            // Masking keeps only the action code, and other actions such as ACTION_CANCEL fall
            // through without changing anything.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    val view = findViewById<CardView>(R.id.barCardView)
                    val layoutParams: ViewGroup.LayoutParams? = view.layoutParams
                    // Offset between the touch point and the thumb's centre, used while dragging
                    OooOOoo = (y + (layoutParams as FrameLayout.LayoutParams).topMargin) -
                            (touchedView.layoutParams as FrameLayout.LayoutParams).topMargin -
                            touchedView.measuredHeight / 2
                    Ooooooo?.invoke(progress)
                }
                MotionEvent.ACTION_MOVE -> {
                    val diff = y - OooOOoo
                    val measuredHeight = findViewById<CardView>(R.id.barCardView).measuredHeight
                    when {
                        // Inside the bar, progress falls linearly from top to bottom, so maxValue
                        // 100, height 200 and diff 50 give 100 - 50*100/200 = 75.
                        diff in 1 until measuredHeight -> {
                            progress = (maxValue - (diff.toFloat() * maxValue / measuredHeight)).roundToInt()
                        }
                        // Above the bar, progress pins at maxValue, and below it, progress pins at
                        // 0; a zero height never divides and lands in one of these two branches.
                        diff <= 0 -> {
                            progress = maxValue
                        }
                        diff >= measuredHeight -> {
                            progress = 0
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    oOooooo?.invoke(progress)
                }
            }
            return true
        }
    }
}
