/*
 * A Runnable that performs one of three actions chosen by kind when run, casting target and
 * argument to what that action needs.
 */
package unnamed

import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.obroria.videodownloader.downloader.progress.adapter.DownloadingAdapter

class ViewUpdateRunnable(
    private val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                ResourcesCompat.FontCallback.Ooooooo(
                    this.target as ResourcesCompat.FontCallback,
                    argument as Typeface?
                )
            }
            1 -> {
                com.applovin.impl.p9.oOooooo(this.target as com.applovin.impl.adview.g, argument as Runnable?)
            }
            else -> {
                // Any other kind tells the DownloadingAdapter that the item at the argument
                // holder's absolute position was removed; a null argument throws.
                val downloadingAdapter = this.target as DownloadingAdapter
                downloadingAdapter.notifyItemRemoved((argument as DownloadingAdapter.ItemViewHolder?)!!.absoluteAdapterPosition)
            }
        }

    }
}
