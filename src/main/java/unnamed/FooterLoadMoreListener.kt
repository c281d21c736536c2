/*
 * Wraps a load-more listener so the footer shows its loading state before the wrapped listener
 * starts loading.
 */
package unnamed

import com.obroria.videodownloader.downloader.app.ext.DefineLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class FooterLoadMoreListener(
    @JvmField val footerView: DefineLoadMoreView,
    @JvmField val loadMoreListener: SwipeRecyclerView.LoadMoreListener
) : SwipeRecyclerView.LoadMoreListener {
    override fun onLoadMore() {
        footerView.onLoading()
        loadMoreListener.onLoadMore()
    }
}
