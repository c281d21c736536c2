/*
 * Turns a page URL into MP4 download items by parsing it on the IO dispatcher into per-resolution
 * entries, then building one item per entry concurrently in the caller's scope. A single thumbnail
 * download is shared by every item, and entries without an MP4 item are dropped.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.VideoPageParser

class XhVideoExtractor(override val webUrl: String) : VideoExtractor {

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) { VideoPageParser(url).parse() }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val videos = getUrlsOfResolution(webUrl)

        // The thumbnail of the first entry is shared by all resolutions
        val firstVideo = videos.firstOrNull()
        // This starts before the per-entry jobs so that all of them await one download; with an
        // empty list, getBitmapFromUrl receives null.
        val thumb = scope.async {
            getBitmapFromUrl(firstVideo?.thumbUrl)
        }
        // Two parsed entries give two jobs; if getMp4Url yields null for one, the result holds one
        // item.
        return videos.map {
            scope.async(Dispatchers.IO) {
                val videoItem = getMp4Url(
                    it,
                    Video.Mime.MIME_TYPE_MP4,
                    activity
                ) ?: return@async null
                // A null bitmap leaves the item's bitmap unchanged.
                thumb.await()?.let { bitmap -> videoItem.bitmap = bitmap }
                videoItem.size = it.size
                return@async videoItem
            }
        }.awaitAll().filterNotNull()
    }
}
