/*
 * Routes a click by kind. Kind 1 dismisses the dialog held in an ObjectRef and clears the ref.
 * Kind 2 passes the adapter and the clicked view to DownloadedAdapter.onItemClick. Any other kind
 * dismisses a PurchaseDialog.
 */
package unnamed

import android.app.Dialog
import android.view.View
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.purchase.dialog.PurchaseDialog
import kotlin.jvm.internal.Ref

class TrackOptionClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Clearing element after dismissing means a repeated click finds null and does
            // nothing.
            1 -> {
                (target as Ref.ObjectRef<Dialog?>).run { element?.dismiss(); element = null }
            }
            2 -> {
                DownloadedAdapter.onItemClick(target as DownloadedAdapter, view)
            }
            else -> {
                (target as PurchaseDialog).dismiss()
            }
        }
    }
}
