/*
 * Handles a tap on a bookmark row by closing the bookmark drawer and then opening that bookmark's
 * link in the browser fragment.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.utils.Utils

internal class BookmarkItemClickListener(private val fragment: BrowserFragment) :
    RecycleViewOnClickListener {

    override fun onItemClick(position: Int, `object`: Any?) {
        fragment.binding.drawerLayout.closeDrawer(fragment.binding.bookmarkDrawer)
        // The cast fails at runtime if the item is null or not a Bookmark.
        val bookmark = `object` as Bookmark
        fragment.openShortCut(bookmark.link, Utils.getReferer(bookmark.link))
    }
}
