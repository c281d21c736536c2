/*
 * Click callback for a list item's image view, with optional data and position.
 */
package com.obroria.videodownloader.downloader.interfaces

import androidx.appcompat.widget.AppCompatImageView

interface MenuRecycleViewOnClickListener {
    fun onItemClick(view: AppCompatImageView, data: Any? = null, position: Int)
}
