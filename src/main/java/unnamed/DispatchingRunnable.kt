/*
 * Runs a deferred call chosen by kind. Kinds 0 to 2 pass target and argument to static methods on
 * the target's own class. Any other kind submits the argument list to a PhotoDownloadedFragment.
 */
package unnamed

import android.webkit.WebView

import com.obroria.videodownloader.downloader.media.photodownloaded.PhotoDownloadedFragment

// Runs one of several deferred calls, chosen by [kind].
class DispatchingRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // All casts happen inside run, so wrong types surface on whichever thread executes this
        // runnable, not where it was built.
        when (kind) {
            0 -> com.applovin.impl.a7.a_2.OoOoooo(
                target as com.applovin.impl.a7.a_2,
                argument as com.applovin.impl.a7
            )
            1 -> com.applovin.impl.mg.OOooooo(target as com.applovin.impl.mg, argument as WebView)
            2 -> com.inmobi.ads.controllers.a_2.b(
                target as com.inmobi.ads.controllers.a_2,
                argument as com.inmobi.media.w9
            )
            else -> (target as PhotoDownloadedFragment).submitListAdapter(argument as List<Nothing>)
        }
    }
}
