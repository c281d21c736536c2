package unnamed

import android.view.View
import com.applovin.impl.d0
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.search.SearchView
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.ringtone.dialog.PermissionRingtoneDialog

class ViewClickDispatcher(
  val target: Any?,
  val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 3 call their handlers; target must match the kind's type, and any higher kind
        // dismisses the dialog.
        when (kind) {
            0 -> d0.ooooooo(target as d0, v)
            1 -> MaxNativeAdView.ooooooo(target as MaxNativeAd, v)
            2 -> SearchView.oOOoooo(target as SearchView, v)
            3 -> BrowserFragment.onXClick(target as BrowserFragment, v)
            else -> (target as PermissionRingtoneDialog).dismiss()
        }
    }

}
