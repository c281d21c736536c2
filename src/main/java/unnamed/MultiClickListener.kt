/*
 * Routes a click by kind. Kind 2 passes the PasswordFragment and the clicked view to
 * onForgotPinClick. Every other kind dismisses an ErrorDialog and then invokes its actionClose
 * callback, skipping the call when it is null.
 */
package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import com.obroria.videodownloader.downloader.purchase.dialog.ErrorDialog

class MultiClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                PasswordFragment.onForgotPinClick(target as PasswordFragment, view)
            }
            else -> {
                val dialog = target as ErrorDialog
                dialog.dismiss()
                dialog.actionClose?.invoke()
            }
        }
    }
}
