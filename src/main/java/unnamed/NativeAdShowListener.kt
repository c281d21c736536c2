/*
 * Reacts to the outcome of a native ad show for adContainer. On FAIL it loads a replacement native
 * ad for placementId into the same container through PNativeAd, handing onLoadFailed and the
 * loading view to the load callback. On COMPLETED it hides the loading view. Any other code
 * changes nothing but is still logged by name along with the two handled outcomes.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
import com.obroria.videodownloader.downloader.ads.pangleads.PNativeAd
import com.obroria.videodownloader.downloader.app.util.LogUtil

class NativeAdShowListener(
    val adContainer: FrameLayout,
    val placementType: Int,
    val loadingView: View,
    val placementId: String,
    val onLoadFailed: () -> Unit
) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        if (type == ShowAdsListener.CodeType.FAIL) {
            // Placement type 6 falls back to the medium native layout, others to the large one
            if (placementType == 6) {
                PNativeAd.get().getPlace(placementId)
                    .loadAdNativeMedium(adContainer, AdEventListener(onLoadFailed, loadingView))
            } else {
                PNativeAd.get().getPlace(placementId)
                    .loadAdNativeLarge(adContainer, AdLoadCallback(onLoadFailed, loadingView))
            }

        } else if (type == ShowAdsListener.CodeType.COMPLETED) {
            // Only COMPLETED hides the loading view here; on FAIL it stays visible while the
            // fallback loads.
            loadingView.visibility = View.GONE
        }
        LogUtil.m("ads applovin nt home: ${type.name}")
    }
}
