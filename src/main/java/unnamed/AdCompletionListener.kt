/*
 * On every ad-show result, whatever its code type, runs onNavigate straight away when
 * showImmediately is true; otherwise hands it to loadingView to run later.
 */
package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener

internal class AdCompletionListener(
    val showImmediately: Boolean,
    val onNavigate: Function0<*>,
    val loadingView: View
) : ShowAdsListener {
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        if (showImmediately) {
            onNavigate.invoke()
        } else {
            // FunctionInvokingRunnable invokes onNavigate later from the view's message queue.
            loadingView.post(FunctionInvokingRunnable(onNavigate, 5))
        }
    }
}
