/*
 * Forwards row taps from the found-videos list to the dialog, which stores the tapped item as its
 * current selection.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.VideoItem

class VideoFoundAdapterClickListener(private val dialog: VideoFoundDialog) : RecycleViewOnClickListener {
    override fun onItemClick(position: Int, item: Any?) {
        // The item must be a non-null VideoItem, or the cast throws.
        dialog.previousVideoSelected = item as VideoItem
    }

    override fun onPlayVideo(filePath: String, name: String) {
        super.onPlayVideo(filePath, name)
    }
}
