/*
 * Runnable that performs one of seven deferred actions selected by kind, casting target and arg to
 * the types that action expects. Kinds 0–2, 4 and the default forward to static helpers on library
 * classes. Kind 3 checks a staggered grid's scroll position against a load-more module, and kind 5
 * removes a downloading row from its adapter.
 */
package unnamed

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.applovin.mediation.MaxError
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.obroria.videodownloader.downloader.progress.adapter.DownloadingAdapter
import org.greenrobot.eventbus.util.AsyncExecutor

class TaskRunner3(private val kind: Int, private val target: Any, private val arg: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> com.applovin.impl.p9.OoOoooo(target as com.applovin.impl.adview.g, arg as Runnable)
            1 -> com.applovin.impl.qr.oOooooo(target as com.applovin.impl.qr, arg as WebView)
            2 -> com.applovin.impl.wm.oOooooo(target as com.applovin.impl.wm, arg as MaxError)
            3 -> {
                val layoutManager = target as RecyclerView.LayoutManager
                val module = arg as BaseLoadMoreModule
                // The layout manager must be staggered; any other kind makes this cast throw.
                val sgl = layoutManager as StaggeredGridLayoutManager
                val spanCount = sgl.spanCount
                val into = IntArray(spanCount)
                sgl.findLastCompletelyVisibleItemPositions(into)
                // Highest last-completely-visible position across all spans
                var max = -1
                var i = 0
                if (spanCount != 0) {
                    while (i < spanCount) {
                        val pos = into[i]
                        if (pos > max) max = pos
                        i++
                    }
                }
                // For example, spans reporting 7 and 9 with 12 items give 10 != 12, so the
                // module's flag is set; it is never cleared here.
                if (max + 1 != module.ooooooo.itemCount) {
                    module.oOooooo = true
                }
            }
            4 -> com.inmobi.ads.controllers.e.OOooooo(target as com.inmobi.ads.controllers.e, arg as com.inmobi.ads.banner.a_2)
            5 -> {
                val adapter = target as DownloadingAdapter
                val holder = arg as DownloadingAdapter.ItemViewHolder
                // The position is read when this task runs, not when it was posted, so the row
                // notified is wherever the holder sits at that moment.
                adapter.notifyItemRemoved(holder.absoluteAdapterPosition)
            }
            else -> AsyncExecutor.ooooooo(target as AsyncExecutor, arg as AsyncExecutor.RunnableEx)
        }
    }
}
