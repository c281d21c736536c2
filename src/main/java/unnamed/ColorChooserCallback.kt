/*
 * Wraps a forwarding call as an Int-taking function: invoke ignores its argument and passes on the
 * dialog, whether initialSelection is non-null, and the callback.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ooooooo

class ColorChooserCallback(
    @JvmField val dialog: MaterialDialog,
    @JvmField val initialSelection: Int?,
    @JvmField val callback: (dialog: MaterialDialog, color: Int) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(value: Int): Unit {
        ooooooo(dialog, initialSelection != null, callback)
    }
}
