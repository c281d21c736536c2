/*
 * Routes a view click by kind: kind 1 passes the fragment and clicked view to BrowserFragment's
 * TikTok handler, and any other kind sends the ringtone dialog to settings and then dismisses it.
 */
package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.ringtone.dialog.PermissionRingtoneDialog

class ClickDispatcher8(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 1 is handled; any other value treats target as the dialog.
        when (kind) {
            1 -> BrowserFragment.onTiktokClick(target as BrowserFragment, v)
            else -> (target as PermissionRingtoneDialog).run {
                actionGoToSettings()
                dismiss()
            }
        }
    }

}
