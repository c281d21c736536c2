/*
 * Runs one deferred action picked by kind, casting the two untyped arguments to the types that
 * kind expects, so a mismatched pair throws ClassCastException only when run() executes. Kinds 0,
 * 1, 2, 5 and 6 hand both arguments to a static helper. Kind 3 runs a Runnable under a temporary
 * thread name. Kind 4 runs a Runnable and reports its failure to a task. Every other kind,
 * negatives included, shows a bookmark toast.
 */
package unnamed

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.n5
import com.applovin.impl.q1.a_2
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.sdk.AppLovinSdk
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.b_2
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.allvideo.AllVideoFragment
import com.obroria.videodownloader.downloader.browser.BrowserFragment
import com.obroria.videodownloader.downloader.model.video.Video

class DeferredRunnable(val kind: Int, val first: Any, val second: Any) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                a_2.oOooooo(first as a_2, second as n5)
            }
            1 -> {
                j.oooOooo(first as j, (second as AppLovinSdk.SdkInitializationListener))
            }
            2 -> {
                ImageViewUtils.ooooooo(first as Uri?, second as ImageView?)
            }
            3 -> {
                val supplier = first as Supplier<*>
                val runnable = second as Runnable
                // The old name is captured before renaming so the finally block can restore it
                // even when runnable throws.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                val restoreCurrentThreadName =
                    Callables.trySetName(supplier.get() as String?, currentThread)
                try {
                    runnable.run()
                } finally {
                    // Restores the name only when the rename succeeded; if trySetName returned
                    // false, the thread's name is left as it is.
                    if (restoreCurrentThreadName) {
                        Callables.trySetName(oldName, currentThread)
                    }
                }
            }
            4 -> {
                val runnable = first as Runnable?
                val task = second as TaskFuture.Task
                // Only Exception is caught, so an Error still escapes. A null first becomes a
                // NullPointerException at runnable!!, which is caught and stored on the task's
                // future like any other failure.
                try {
                    runnable!!.run()
                } catch (t: Exception) {
                    (task as TaskFuture.RunningTask).`this$0`.setException(t)
                }
            }
            5 -> {
                b_2.b(first as b_2, second as AdMetaInfo)
            }
            6 -> {
                AllVideoFragment.onAllVideoDeleteDone(first as AllVideoFragment, second as Video)
            }
            else -> {
                // true toasts the bookmark_exists string and false the add_bookmark_successfully
                // string, both on the BrowserFragment in second.
                if (first as Boolean) {
                    val t = second as BrowserFragment
                    t.toast(t.getString(R.string.bookmark_exists))
                } else {
                    val t = second as BrowserFragment
                    t.toast(t.getString(R.string.add_bookmark_successfully))
                }
            }
        }
    }
}
