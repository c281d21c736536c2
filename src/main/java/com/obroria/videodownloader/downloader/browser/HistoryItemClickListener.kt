/*
 * Handles a tap on a history row by opening its link in the browser fragment, with a referer
 * derived from that same link.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.History
import com.obroria.videodownloader.downloader.utils.Utils

internal class HistoryItemClickListener(private val fragment: BrowserFragment) :
    RecycleViewOnClickListener {

    override fun onItemClick(position: Int, `object`: Any?) {
        // The cast fails if the item is not a History.
        val history = `object` as History
        fragment.openShortCut(history.link, Utils.getReferer(history.link))
    }
}
