/*
 * Handles a tap on a recommended-site item by opening its link in the browser fragment, with a
 * referer derived from that same link.
 */
package com.obroria.videodownloader.downloader.browser

import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent
import com.obroria.videodownloader.downloader.utils.Utils

internal class RecommendSiteItemClickListener(private val fragment: BrowserFragment) :
    RecycleViewOnClickListener {

    override fun onItemClick(position: Int, `object`: Any?) {
        // The cast fails if the item is not a Parent.
        val parent = `object` as Parent
        fragment.openShortCut(parent.link, Utils.getReferer(parent.link))
    }
}
