/*
 * Handles a tap on a history row's menu icon by passing that icon view and its History item to the
 * fragment's history menu.
 */
package com.obroria.videodownloader.downloader.browser

import androidx.appcompat.widget.AppCompatImageView

import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.History

internal class MenuHistoryItemClickListener(private val fragment: BrowserFragment) :
    MenuRecycleViewOnClickListener {

    override fun onItemClick(view: AppCompatImageView, `object`: Any?, position: Int) {
        fragment.showMenuHistoryClick(view, `object` as History)
    }
}
