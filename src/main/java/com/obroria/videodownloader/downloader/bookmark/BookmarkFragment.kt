/*
 * Shows saved bookmarks on top of the shared history screen base class, switching between the list
 * and an empty placeholder as the view model's bookmark list changes. Each row's popup menu offers
 * delete, which goes straight to the view model, and edit, which opens EditBookmarkDialog and
 * sends the result back with the pre-edit link. The base class drives the popup and the clear
 * dialog through the hooks overridden here for layout, sizes, texts and clearData. A global layout
 * listener toggles the native ad as the soft keyboard opens and closes.
 */
package com.obroria.videodownloader.downloader.bookmark

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.Observer
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseHistoryFragment
import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.bookmark.adapter.BookmarkAdapter
import com.obroria.videodownloader.downloader.dialog.bookmark.EditBookmarkDialog
import com.obroria.videodownloader.downloader.interfaces.EditBookmarkListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.utils.Utils

class BookmarkFragment : BaseHistoryFragment<BookmarkViewModel, Bookmark, BookmarkAdapter>() {

    override fun observer() {

        // A null emission is ignored, and an empty list only swaps visibility without calling
        // setList, so the hidden adapter keeps its previous items.
        mViewModel.bookmarks.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.isEmpty()) {
                    binding.rcvHistory.visibility = View.GONE
                    binding.layoutNoResourceHistory.visibility = View.VISIBLE
                } else {
                    binding.rcvHistory.visibility = View.VISIBLE
                    binding.layoutNoResourceHistory.visibility = View.GONE
                    adapter.setList(it)
                }
            }
        })
        // Only a true value produces the toast, and nothing is shown when the fragment has no
        // context.
        mViewModel.bookmarkIsAdded.observe(viewLifecycleOwner, Observer {
            context?.let { mContext ->
                if (it) {
                    Toast.makeText(mContext, getString(R.string.bookmark_exists), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override val resLayoutPopupMenu by lazy {
        R.layout.menu_bookmark
    }

    private fun deleteBookmark(link: Bookmark) {
        mViewModel.deleteBookmark(link)
    }

    override fun titleDialogClear(): String {
        return getString(R.string.clear_bookmark)
    }

    override fun desDialogClear(): String {
        return getString(R.string.des_clear_bookmark)
    }

    override fun clearData() {
        mViewModel.clearBookmark()
    }

    /**
     * "nt_bookmark" is the same key trackingKeyboard passes to Utils.adsCanShow.
     */
    override val placementAds by lazy { "nt_bookmark" }

    override val placementCP by lazy { "cp_private_folder" }

    override fun heightPopupMenu(): Int {
        // Falls back to fixed pixel sizes (280 here, 480 for the width) when there is no context;
        // toInt truncates the dimension's float value.
        return context?.resources?.getDimension(R.dimen.px94)?.toInt() ?: 280
    }

    override fun widthPopupMenu(): Int {
        return context?.resources?.getDimension(R.dimen.px164)?.toInt() ?: 480
    }

    private var dialogEditBookmark: EditBookmarkDialog? = null

    /**
     * The listener passes original.link together with the edited Bookmark, so the view model gets
     * the link from before the edit even if the user changed it.
     */
    private fun editeBookmark(original: Bookmark) {
        LogUtil.t(original.title)
        dialogEditBookmark = null
        dialogEditBookmark = EditBookmarkDialog().apply {
            bookmark = original
            editBookmarkListener = (object : EditBookmarkListener {
                override fun onEdit(bookmark: Bookmark) {
                    LogUtil.t(bookmark.link)
                    mViewModel.editBookmark(original.link, bookmark)
                }
            })
        }
        dialogEditBookmark?.show(childFragmentManager, "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        trackingKeyboard()
        binding.tvTitleToolbarHistory.text = getString(R.string.bookmarks)
    }

    override fun initViewPopup(mView: View, model: Bookmark, popupWindow: PopupWindow) {
        val layoutDeleteBookmark: View = mView.findViewById(R.id.layoutDeleteBookmark)
        // Each action dismisses the popup after dispatching its work.
        layoutDeleteBookmark.setOnClickListener {
            deleteBookmark(model)
            popupWindow.dismiss()
        }
        val layoutEditBookmark: View = mView.findViewById(R.id.layoutEditBookmark)
        layoutEditBookmark.setOnClickListener {
            editeBookmark(model)
            popupWindow.dismiss()
        }
    }

    /**
     * itemListener and menuListener come from the base class; lazy defers building the adapter
     * until its first use.
     */
    override val adapter by lazy { BookmarkAdapter(itemListener,menuListener) }

    // Hides the native ad while the soft keyboard takes up the screen
    private fun trackingKeyboard() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height

            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as open when the part below the visible frame exceeds 15% of the
            // root height; with a 2000 px root and a visible bottom at 1100, 900 > 300 hides the
            // ad.
            if (keypadHeight > screenHeight * 0.15) {
                binding.layoutNativeHistory.visibility = View.GONE
            } else {
                // With the keyboard closed, visibility follows Utils.adsCanShow for the bookmark
                // placement, and with no context it is left as it was.
                context?.let { mContext ->
                    if (Utils.adsCanShow(mContext, "nt_bookmark")) {
                        binding.layoutNativeHistory.visibility = View.VISIBLE
                    } else {
                        binding.layoutNativeHistory.visibility = View.GONE
                    }
                }
            }
        }
    }
}
