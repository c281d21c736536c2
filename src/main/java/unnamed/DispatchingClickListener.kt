/*
 * Each instance binds one target object, and kind decides which cast applies to it, so a target of
 * the wrong type throws ClassCastException only at click time.
 */
package unnamed

import android.view.View

import com.obroria.videodownloader.downloader.privatefolder.password.PasswordFragment
import com.obroria.videodownloader.downloader.purchase.dialog.ErrorDialog
import com.obroria.videodownloader.downloader.settings.SettingsActivity

// Click listener that dispatches on [kind] to one of several screens.
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> PasswordFragment.onAccountClick(target as PasswordFragment, v)
            1 -> {
                val dialog = target as ErrorDialog
                // Dismisses before running the retry callback; the callback is skipped when
                // actionRetry is null.
                dialog.dismiss()
                dialog.actionRetry?.invoke()
            }

            else -> (target as SettingsActivity).showDialogRate()
        }
    }
}
