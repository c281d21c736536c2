/*
 * Routes touch events by kind. With 0, the target is a draggable list module, and a press may
 * start dragging the touched row. With any other kind, the target is a vertical seek bar whose
 * progress is updated through a helper built from the rounded touch y. Optional listeners on the
 * seek bar receive the progress on press and release. The seek-bar branch consumes every event it
 * gets.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.R
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.lukelorusso.verticalseekbar.VerticalSeekBar

/**
 * Touch listener that either starts a drag on a [BaseDraggableModule] (kind 0)
 * or drives a [VerticalSeekBar] (any other kind).
 */
class DragOrSeekTouchListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val module = target as BaseDraggableModule
                // Only a press, and only while long-press dragging is off, is handled here; any
                // other event returns false so normal view handling goes on.
                if (event.action == MotionEvent.ACTION_DOWN && !module.isDragOnLongPressEnabled) {
                    if (module.Ooooooo) {
                        // The view holder is read from the view's tag under the support id; the
                        // cast throws if that tag is absent or of another type.
                        module.itemTouchHelper.startDrag(view.getTag(R.id.BaseQuickAdapter_viewholder_support) as RecyclerView.ViewHolder)
                    }
                    true
                } else false
            }
            else -> {
                (target as VerticalSeekBar).run {
                    val newProgress = MathHelper.roundToInt(event.y)
                    val updateProgress = SeekBarProgressUpdater(view, newProgress, this)

                    // Masking drops the pointer-index bits, so multi-pointer variants still
                    // compare equal to the plain down, up and move constants.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_DOWN -> {
                            updateProgress.invoke()
                            val startListener = Ooooooo
                            startListener?.invoke(progress)
                        }
                        MotionEvent.ACTION_UP -> {
                            val stopListener = oOooooo
                            stopListener?.invoke(progress)
                        }
                        MotionEvent.ACTION_MOVE -> {
                            if (useThumbToSetProgress) {
                                updateProgress.invoke()
                            }
                        }
                    }
                    true
                }
            }
        }
    }
}
