/*
 * Shows the browser history list and lets the user delete an entry or copy it into bookmarks
 * through a per-row popup menu. It fills in the base fragment's hooks for the adapter, popup
 * layout and size, clear-all dialog text and ad placement names. Row actions go to
 * HistoryViewModel, which writes to the database off the main thread. The screen then changes only
 * through observer(): the history LiveData redraws the list or the empty state, and the bookmark
 * result LiveData picks the toast.
 */
package com.obroria.videodownloader.downloader.history

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseHistoryFragment
import com.obroria.videodownloader.downloader.history.adapter.HistoryAdapter
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.History

class HistoryFragment : BaseHistoryFragment<HistoryViewModel, History, HistoryAdapter>() {
    override val adapter: HistoryAdapter by lazy { HistoryAdapter(itemListener, menuListener) }
    override val placementAds: String
            by lazy { "nt_browser_history" }
    override val placementCP: String
            by lazy { "cp_history" }

    override fun clearData() = mViewModel.clearHistory()
    override fun desDialogClear() = getString(R.string.des_clear_history)
    /**
     * The resource dimension is converted to whole pixels by truncation; while the fragment has no
     * context, the fixed fallback of 280 is used instead, and the width below falls back to 480
     * the same way.
     */
    override fun heightPopupMenu() = context?.resources?.getDimension(R.dimen.px94)?.toInt()
        ?: 280
    override fun titleDialogClear() = getString(R.string.clear_history)
    override fun widthPopupMenu() = context?.resources?.getDimension(R.dimen.px164)?.toInt()
        ?: 480

    override val resLayoutPopupMenu: Int by lazy { R.layout.menu_history }
    private fun addHistoryToBookmark(history: History) {
        // The bookmark copies the title, link and favicon of the history entry; its key is the time it is made.
        val bookmark =
            Bookmark(history.title, System.currentTimeMillis(), history.link, history.linkFavicon)
        mViewModel.insertBookmark(bookmark)
    }

    /**
     * Binds the two rows of the inflated menu to the entry it was opened for; each action only
     * hands the entry to the ViewModel and closes the popup, so the list itself changes later
     * through the observed history data.
     */
    override fun initViewPopup(mView: View, model: History, popup: PopupWindow) {
        mView.findViewById<View>(R.id.layoutDeleteHistory).setOnClickListener {
            deleteHistory(model)
            popup.dismiss()
        }

        mView.findViewById<View>(R.id.layoutAddBookmarkHistory).setOnClickListener {
            addHistoryToBookmark(model)
            popup.dismiss()
        }
    }

    private fun deleteHistory(history: History) {
        mViewModel.deleteHistory(history)
    }

    override fun observer() {
        // A null list is ignored. An empty list hides the clear-all toolbar icon and the list and
        // shows the empty layout without giving the adapter the empty list, so the old rows stay
        // in the adapter while hidden.
        mViewModel.histories.observe(viewLifecycleOwner) { box ->
            box?.let {
                if (it.isEmpty()) {
                    binding.ivRemoveToolbarHistory.visibility = View.GONE
                    binding.rcvHistory.visibility = View.GONE
                    binding.layoutNoResourceHistory.visibility = View.VISIBLE
                } else {
                    binding.ivRemoveToolbarHistory.visibility = View.VISIBLE
                    binding.rcvHistory.visibility = View.VISIBLE
                    binding.layoutNoResourceHistory.visibility = View.GONE
                    adapter.setList(box)
                }
            }
        }

        // True means the link was already bookmarked and nothing was inserted. No toast is shown
        // while the fragment has no context.
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner) { isAdded ->
            context?.let {
                if (isAdded) {
                    Toast.makeText(it, R.string.bookmark_exists, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(it, R.string.add_bookmark_successfully, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
