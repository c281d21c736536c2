package unnamed

import android.view.View

import com.applovin.impl.hc
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.xq
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.obroria.videodownloader.downloader.ads.interstitialAd.ShowAdsListener

/**
 * Both constructor values are untyped, and each callback casts them to the types it needs. Only
 * the callback matching the stored types can run without a ClassCastException.
 */
class AdLoadCallback(
    val loadFailed: Any,
    val viewLoading: Any,
) : hc.a_2<s0>, SynchronizationGuard.CriticalSection<Any?>, ShowAdsListener {

    override fun onShowCompleted(type: ShowAdsListener.CodeType) {
        val loadFailed = this.loadFailed as () -> Unit
        val viewLoading = this.viewLoading as View
        // Only a failed show calls loadFailed. The loading view is hidden on every outcome.
        if (type == ShowAdsListener.CodeType.FAIL) loadFailed.invoke()
        viewLoading.visibility = View.GONE
    }

    override fun a(value: s0?) {
        r0.OOOOooo(loadFailed as s0.a_2, viewLoading as xq, value)
    }

    override fun execute(): Any? {
        (loadFailed as Uploader).oOooooo.recordSuccess(viewLoading as Iterable<PersistedEvent>)
        return null
    }
}
