package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener

/**
 * payload is the callback run when the load fails, secondary the loading view.
 */
internal class AdEventListener(val payload: Any, val secondary: Any) :
    ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        val loadFailed = payload as Function0<*>
        val view = secondary as View
        // Only FAIL runs loadFailed, but the view is hidden for every completion type.
        if (type == ShowAdsListener.CodeType.FAIL) {
            loadFailed.invoke()
        }
        view.visibility = View.GONE
    }
}
