/*
 * Item click callback by position; video playback is optional and does nothing by default.
 */
package com.obroria.videodownloader.downloader.interfaces

interface RecycleViewOnClickListener {
    fun onItemClick(position: Int, data: Any? = null)
    fun onPlayVideo(path: String, name: String) {}
}
