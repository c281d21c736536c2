/*
 * Reacts to the end of an ad show by calling the stored failure callback only when the result is
 * FAIL, then hides the loading view in both cases.
 */
package unnamed

import android.view.View

import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener

class AdLoadCallback(
    val loadFailed: Any,
    val viewLoading: Any,
) : ShowAdsListener {

    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        val loadFailed = this.loadFailed as () -> Unit
        val viewLoading = this.viewLoading as View
        if (type == ShowAdsListener.CodeType.FAIL) loadFailed.invoke()
        viewLoading.visibility = View.GONE
    }
}
