/*
 * Shows the download history list on top of BaseHistoryFragment, supplying its adapter, ad
 * placement keys, popup menu layout and size, and clear-dialog texts. The view model's histories
 * either fill the list or switch to an empty state, and bookmarkIsAdded drives a toast. Each row's
 * popup menu either deletes that entry or turns it into a bookmark through the view model, and
 * then closes.
 */
package com.obroria.videodownloader.downloader.downloadhistory

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseHistoryFragment
import com.obroria.videodownloader.downloader.downloadhistory.adapter.DownloadHistoryAdapter
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory

class DownloadHistoryFragment : BaseHistoryFragment<DownloadHistoryViewModel, DownloadHistory, DownloadHistoryAdapter>() {
    /**
     * Built on first access, using the item and menu listeners inherited from the base class.
     */
    override val adapter by lazy {
        DownloadHistoryAdapter (itemListener, menuListener)
    }
    override val placementAds: String
        get() = "nt_browser_history"

    override val resLayoutPopupMenu: Int
        get() = R.layout.menu_history

    override val placementCP: String
        get() = "cp_history"

    /**
     * Popup size comes from dimension resources; when the fragment has no context, the fixed pixel
     * fallbacks of 480 wide and 280 high are used.
     */
    override fun widthPopupMenu() = context?.resources?.getDimension(R.dimen.px164)?.toInt() ?: 480
    override fun heightPopupMenu() = context?.resources?.getDimension(R.dimen.px94)?.toInt() ?: 280

    override fun observer() {
        mViewModel.histories.observe(viewLifecycleOwner) { histories ->
            histories ?: return@observe
            // An empty list hides the clear button and the list and shows the empty layout. The
            // adapter is not updated in this case, so it keeps its previous items.
            if (histories.isEmpty()) {
                binding.ivRemoveToolbarHistory.visibility = View.GONE
                binding.rcvHistory.visibility = View.GONE
                binding.layoutNoResourceHistory.visibility = View.VISIBLE
            } else {
                binding.ivRemoveToolbarHistory.visibility = View.VISIBLE
                binding.rcvHistory.visibility = View.VISIBLE
                binding.layoutNoResourceHistory.visibility = View.GONE
                adapter.setList(histories)
            }
        }
        // true means the bookmark already existed, and false means it was added. No toast is shown
        // while the fragment has no context.
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) {
            context?.let { mContext ->
                if (it) {
                    Toast.makeText(mContext, R.string.bookmark_exists, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext, R.string.add_bookmark_successfully, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun addHistoryToBookmark(history: DownloadHistory) {
        // Copies the title, link and favicon link from the history entry and stamps the bookmark
        // with the current time in milliseconds.
        val bookmark = Bookmark(history.title, System.currentTimeMillis(), history.link, history.linkFavicon)
       mViewModel.insertBookmark(bookmark)
    }

    override fun desDialogClear() = getString(R.string.des_clear_download_history)

    override fun titleDialogClear() = getString(R.string.clear_download_history)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvTitleToolbarHistory.text = getString(R.string.download_history)
    }

    override fun initViewPopup(mView: View, model: DownloadHistory, popup: PopupWindow) {
        mView.findViewById<View>(R.id.layoutDeleteHistory).setOnClickListener {
            deleteHistory(model)
            popup.dismiss()
        }

        // Goes through the companion helper, which adds the bookmark and then dismisses the popup.
        mView.findViewById<View>(R.id.layoutAddBookmarkHistory).setOnClickListener {
            onAddBookmarkClick(this, model, popup, it)
        }
    }

    override fun clearData() {
        mViewModel.clearDownloadHistory()
    }

    private fun deleteHistory(history: DownloadHistory) {
        mViewModel.deleteDownloadHistory(history)
    }

    companion object {
        @JvmStatic
        fun onAddBookmarkClick(instance: DownloadHistoryFragment, history: DownloadHistory, window: PopupWindow, view: View) {
            instance.addHistoryToBookmark(history)
            window.dismiss()
        }
    }
}
