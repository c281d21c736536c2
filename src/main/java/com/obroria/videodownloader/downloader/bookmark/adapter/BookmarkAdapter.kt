/*
 * Specializes the generic history adapter for Bookmark items and adds no behaviour of its own.
 */
package com.obroria.videodownloader.downloader.bookmark.adapter

import com.obroria.videodownloader.downloader.app.base.BaseHistoryAdapter
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark

/**
 * Both listeners go unchanged to BaseHistoryAdapter, which holds all of the adapter's logic.
 */
class BookmarkAdapter(itemListener: RecycleViewOnClickListener, menuListener: MenuRecycleViewOnClickListener)
    : BaseHistoryAdapter<Bookmark>(
    itemListener, menuListener
)
