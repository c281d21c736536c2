package unnamed

import android.view.View
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener
import kotlin.jvm.functions.Function0

internal class AdCompletionListener(
    val showImmediately: Boolean,
    val onNavigate: Function0<*>,
    val loadingView: View
) : ShowAdsListener {
    /**
     * onNavigate runs for every completion type, success or failure alike.
     */
    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        if (showImmediately) {
            onNavigate.invoke()
        } else {
            // Kind 5 reaches DispatchRunnable5's fallback branch, which invokes onNavigate later
            // from the view's message queue.
            loadingView.post(DispatchRunnable5(onNavigate, 5))
        }
    }
}
