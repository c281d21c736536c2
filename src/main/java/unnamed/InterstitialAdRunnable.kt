/*
 * Hides the loading view first, then asks AdInterstitialExecutor to show the interstitial for
 * placement at the before point. An AdCompletionListener carries shouldNavigate, onNavigate and
 * the loading view to the code that runs once the ad finishes.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.obroria.videodownloader.downloader.ads.AdUnit
import com.obroria.videodownloader.downloader.ads.interstitialAd.AdInterstitialExecutor

class InterstitialAdRunnable(
    val loadingView: View,
    val activity: Activity,
    val placement: String,
    val shouldNavigate: Boolean,
    val onNavigate: () -> Unit
) : Runnable {
    override fun run() {
        loadingView.visibility = View.GONE
        AdInterstitialExecutor.showInterAds(
            activity,
            placement,
            AdUnit.When.before,
            AdCompletionListener(shouldNavigate, onNavigate, loadingView)
        )
    }
}
