/*
 * Runs one of two jobs chosen by type, casting its untyped fields to suit each case. Type 0
 * applies a finished diff to a BrvahAsyncDiffer, reading force as the generation, generation as
 * the new list, callback as the DiffResult and extra as the commit callback. Any other type passes
 * the fields in order to BaseFragment1.navigateWithAnim. A field of the wrong type fails with
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.diff.BrvahAsyncDiffer
import com.obroria.videodownloader.downloader.app.base.BaseFragment1

class TaskRunnable2(@JvmField val target: Any?, @JvmField val force: Int, @JvmField val generation: Any?, @JvmField val callback: Any?, @JvmField val extra: Any?, @JvmField val type: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(type) {
            0 -> {
                val differ = target as BrvahAsyncDiffer<Any?>
                val newList = generation as MutableList<Any?>
                val result = callback as DiffUtil.DiffResult
                val commitCallback = extra as Runnable?
                // results of outdated submissions are dropped
                if (differ.OoOoooo == force) {
                    // The previous list is captured before setData replaces it, so it can be
                    // passed on with commitCallback after the adapter is notified.
                    val previousList = differ.ooooooo.data
                    differ.ooooooo.`setData$com_github_CymChad_brvah`(newList)
                    result.dispatchUpdatesTo(differ.oOooooo)
                    differ.ooooooo(previousList, commitCallback)
                }
            }
            else -> BaseFragment1.navigateWithAnim(target as BaseFragment1<*,*,*>, force, generation as Bundle?,
                callback as NavOptions.Builder?, extra as View?)
        }
    }
}
