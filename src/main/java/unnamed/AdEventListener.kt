package unnamed

import android.view.View
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener

/**
 * payload and secondary change meaning with the interface in use: an EventTime with
 * DecoderCounters, or a Function0 with a View.
 */
internal class AdEventListener(val payload: Any, val secondary: Any) :
    ListenerSet.Event<Any?>, ShowAdsListener {
    override fun invoke(listener: Any?) {
        val eventTime = payload as AnalyticsListener.EventTime
        val counters = secondary as DecoderCounters
        val analyticsListener = listener as AnalyticsListener
        // Both deprecated callbacks fire for one event: audio enabled first, then decoder enabled
        // with track type 1, which is the audio track type.
        @Suppress("DEPRECATION")
        analyticsListener.onAudioEnabled(eventTime, counters)
        @Suppress("DEPRECATION")
        analyticsListener.onDecoderEnabled(
            eventTime, 1, counters
        )
    }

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
