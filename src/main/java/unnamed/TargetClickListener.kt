/*
 * Routes a click to one of three handlers chosen by type: 0 goes to BrowserFragment, 1 goes to
 * RePasswordFragment, and any other value dismisses a LicenseDialog.
 */
package unnamed

import android.view.View

import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.privatefolder.password.RePasswordFragment
import com.obroria.videodownloader.downloader.ringtone.dialog.LicenseDialog

class TargetClickListener(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    // The type selects which target's click handling runs
    override fun onClick(v: View) {
        when (type) {
            // target must be of the class matching type, or the cast throws ClassCastException.
            0 -> BrowserFragment.onSwitchTabAdClick(target as BrowserFragment, v)
            1 -> RePasswordFragment.onBackButtonClick(target as RePasswordFragment, v)
            else -> (target as LicenseDialog).dismiss()
        }
    }
}
