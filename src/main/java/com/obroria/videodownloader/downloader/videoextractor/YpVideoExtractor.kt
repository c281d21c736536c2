/*
 * Turns one page URL into downloadable video items, one per resolution entry fetched on the IO
 * dispatcher. The first entry alone supplies a thumbnail and a measured chunk size, both fetched
 * in parallel and shared by all items. Each entry is converted concurrently, and its size is the
 * measured one scaled by its height. Regex and JSON helpers read an mp4 link, a duration, a poster
 * and a title.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity

import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import org.json.JSONArray

import unnamed.VideoListSuspendLambda

class YpVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * Returns the videoUrl of the first object whose format is mp4. It returns an empty string
     * when nothing matches, when the JSON is bad, or when an element lacks either key, because the
     * getString exception ends the whole scan.
     */
    fun getApiLink(json: String): String {
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                if (jsonObject.getString("format") == "mp4") {
                    return jsonObject.getString("videoUrl")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getDuration(html: String): String? {
        try {
            return Regex("duration\\s*:\\s*(\\d+)").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getThumb(html: String): String? {
        try {
            return Regex("poster\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getTitle(html: String): String? {
        try {
            // Matches the first title: entry, quoted either way, and cuts it to 50 characters.
            return Regex("title\\s*:\\s*['\"]([^'\"]+)['\"]").find(html)?.groups?.get(1)?.value?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) { VideoListSuspendLambda(this@YpVideoExtractor, url)() }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem>  {

        val videoExtractor = getUrlsOfResolution(webUrl)
        val modelVideoExtractor  =  videoExtractor.firstOrNull()
        // Started once, before the per-entry jobs, so every job awaits the same result.
        val thumbnailDeferred = scope.async { getBitmapFromUrl(modelVideoExtractor?.thumbUrl) }
        val sizeDeferred = scope.async { M3U8Utils.getChunkSize(modelVideoExtractor?.url)  }

        val heightExp = modelVideoExtractor?.height ?: 0
        val deferreds  = videoExtractor.map { yp ->
            scope.async(Dispatchers.IO) {

                // A null here drops the entry, and filterNotNull removes it below.
                val item = getMp4Url(yp, Video.Mime.MIME_TYPE_MP4, activity) ?: return@async null

                val bitmap  = thumbnailDeferred.await()
                bitmap?.let { item.bitmap = it }

                val size = sizeDeferred.await()
                val heightItem = yp.height ?: 0

                // Example: size 8000000 at base height 720 gives 4000000 for height 360. A missing
                // height counts as 0, so a base of 0 keeps the size unchanged.
                item.size = getSize(size, heightExp, heightItem)
                item
            }
        }
        // Keeps the input order; if any job throws, awaitAll throws too.
        val result = deferreds.awaitAll()
        return  result.filterNotNull()
    }

    // Scales the size measured for the first resolution by the height ratio of this resolution.
    private fun getSize(size: Long, baseHeight: Int, height: Int): Long =
        if (baseHeight != 0) {
            (size * (height.toFloat() / baseHeight)).toLong()
        } else size
}
