package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import com.obroria.videodownloader.downloader.purchase.dialog.ErrorDialog

/**
 * kind picks how target is cast, so target must be the type that kind expects or the cast throws
 * ClassCastException.
 */
class MultiClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val holder = target as StyledPlayerControlView.c
                holder.`this$0`.apply {
                    // Rows 0 and 1 pass different first arguments; every other row only dismisses.
                    when(holder.adapterPosition) {
                        0 -> ooOoooo(
                            oOOoooo,
                            Assertions.checkNotNull(OooOOoo)
                        )
                        1 -> ooOoooo(
                            oooOooo,
                            Assertions.checkNotNull(OooOOoo)
                        )
                        else -> oOoOooo.dismiss()
                    }
                }
            }
            1 -> {
                (target as CollapsibleView).handleClick()
            }
            2 -> {
                PasswordFragment.onForgotPinClick(target as PasswordFragment, view)
            }
            else -> {
                val dialog = target as ErrorDialog
                // Dismiss runs first; actionClose may be null, and then nothing else happens.
                dialog.dismiss()
                dialog.actionClose?.invoke()
            }
        }
    }
}
