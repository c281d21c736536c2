/*
 * Declares one callback taking an optional video list and a position.
 */
package com.obroria.videodownloader.downloader.home

import com.obroria.videodownloader.downloader.model.video.Video

interface MainListener {
    fun changeFile(videos: List<Video>? = null, position: Int)
}
