package unnamed

import android.content.Intent
import android.view.View
import com.obroria.videodownloader.downloader.policy.PolicyActivity
import com.obroria.videodownloader.downloader.privatefolder.dialog.FilePrivateDialog
import com.obroria.videodownloader.downloader.purchase.PurchaseActivity

/**
 * target must match the type clickId expects, or onClick throws ClassCastException. Ids 0 and 1
 * and any id outside 0..3 went to the design system's WellPickerIconWithLabel, to MediaFragment's
 * private video page and to a WallpaperPagerFragment click that names no member left there; they
 * now do nothing.
 */
class ClickDispatcher4(private val target: Any, private val clickId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            2 -> (target as FilePrivateDialog).dismiss()

            // The policy link of the purchase screen.
            3 -> {
                val activity = target as PurchaseActivity
                activity.startActivity(Intent(activity, PolicyActivity::class.java))
            }
        }
    }
}
