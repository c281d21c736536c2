/*
 * Handles a click by kind. Kind 0 passes the stored Toolbar to a callback. Any other kind forwards
 * the Ref.ObjectRef holder, the BaseVideoFoundDialog and the clicked view to
 * onRewardConfirmClicked.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.Toolbar

import com.obroria.videodownloader.downloader.dialog.videoFound.BaseVideoFoundDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class ToolbarClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val argument: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as Function1<Toolbar, kotlin.Unit?>).invoke(argument as Toolbar)
            else -> BaseVideoFoundDialog.onRewardConfirmClicked(
                target as Ref.ObjectRef<Any>,
                argument as BaseVideoFoundDialog<*>,
                v
            )
        }
    }
}
