/*
 * Specializes BaseHistoryAdapter to History items and passes both listeners, one for item taps and
 * one for menu taps, straight to it without adding any behavior of its own.
 */
package com.obroria.videodownloader.downloader.history.adapter

import com.obroria.videodownloader.downloader.app.base.BaseHistoryAdapter
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.History

class HistoryAdapter(
    itemListener: RecycleViewOnClickListener,
    menuListener: MenuRecycleViewOnClickListener,
) : BaseHistoryAdapter<History>(itemListener, menuListener)
