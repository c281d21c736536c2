/*
 * Click listener that picks its action by kind: 0 passes the tapped view to the password re-entry
 * fragment's keyboard handler, and any other value dismisses a license dialog.
 */
package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.privatefolder.password.RePasswordFragment
import com.obroria.videodownloader.downloader.ringtone.dialog.LicenseDialog

class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // target must match the type this kind expects, or the cast throws ClassCastException
            // when the click happens.
            0 -> RePasswordFragment.onKeyboardClick(target as RePasswordFragment, view)
            else -> (target as LicenseDialog).dismiss()
        }
    }
}
