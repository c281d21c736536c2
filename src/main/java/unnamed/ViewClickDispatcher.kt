package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.ringtone.dialog.PermissionRingtoneDialog

class ViewClickDispatcher(
  val target: Any?,
  val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 3 calls its handler; target must match the kind's type, and any other kind
        // dismisses the dialog.
        when (kind) {
            3 -> BrowserFragment.onXClick(target as BrowserFragment, v)
            else -> (target as PermissionRingtoneDialog).dismiss()
        }
    }

}
