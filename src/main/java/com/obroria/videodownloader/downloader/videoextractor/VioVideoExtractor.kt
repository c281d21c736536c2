/*
 * Builds downloadable video items for a Vimeo page URL. It pulls the numeric id from webUrl, then
 * reads the title, the first thumbnail and the duration from the config embedded in the player
 * page. Next it fetches the download renditions from the API, sending the headers map. Each
 * rendition is resolved concurrently through getMp4Url, and the thumbnail bitmap and byte size are
 * then attached. Set headers before calling extractor, because getVideos reads it.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.utils.UrlUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class VioVideoExtractor(override val webUrl: String) : VideoExtractor {
    /**
     * Every entry is added as a request header on the API call in getVideos; the empty default
     * sends none.
     */
    var headers = mapOf<String, String>()

    // Reads the "video" object from the player config embedded in the player page
    private fun getVideoJsonObject(url: String): JsonObject? = try {
        OkHttpClient()
            .newCall(Request.Builder().url(url).build())
            .execute()
            .use { response -> response.takeIf { it.isSuccessful }?.body?.string() }
            ?.let {
                // The JSON text sits between "window.playerConfig = " and the next "</script>". If
                // the marker is missing, substringAfter keeps the whole page. Any network or parse
                // exception ends in the catch and yields null.
                JsonParser.parseString(
                    it.substringAfter("window.playerConfig = ").substringBefore("</script>").trim()
                ).asJsonObject
            }?.get("video")?.asJsonObject
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // An unrecognised URL returns an empty list before any request is made.
        val videoId = UrlUtils.getVideoIDVimeo(webUrl) ?: return listOf()
        val contentUrl = "https://player.vimeo.com/video/$videoId"
        val videoJObject = scope.async(Dispatchers.IO) {
            getVideoJsonObject(contentUrl)
        }.await()
        // A missing title leaves every item's title null, which the mapping below also keeps null.
        val title = videoJObject?.get("title")?.asString?.take(50)
        val thumbUrl = videoJObject?.get("thumbs")?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString
            ?: ""
        // Seconds become milliseconds, so 95 gives 95000.
        val duration: Int? = videoJObject?.get("duration")?.asInt?.times(1000)
        val videos = getVideos(videoId = videoId)
        // The thumbnail is fetched once, alongside the renditions, and every item awaits the same
        // Deferred.
        val thumbBitmap = scope.async { getBitmapFromUrl(thumbUrl) }
        // The title is suffixed with the height, or with the index when the height is absent:
        // "Clip" at 720 gives "Clip_720", and with no height at index 2 it gives "Clip_2".
        return videos.mapIndexed { index, modelVideoExtractor ->
            modelVideoExtractor.title = if (title != null) {
                "${title}_${modelVideoExtractor.height ?: index}"
            } else null
            modelVideoExtractor.duration = duration?.toString()
            // Items for which getMp4Url returns null are dropped by filterNotNull. The others keep
            // the API's order.
            scope.async(Dispatchers.IO) {
                getMp4Url(
                    modelVideoExtractor,
                    Video.Mime.MIME_TYPE_MP4,
                    activity = activity
                )?.apply {
                    thumbBitmap.await()?.let {
                        bitmap = it
                    }
                    // The size comes from the download entry, not from the resolved MP4.
                    size = modelVideoExtractor.size
                }
            }
        }.awaitAll().filterNotNull()
    }

    private suspend fun getVideos(videoId: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            OkHttpClient()
                .newCall(
                    Request.Builder().url("https://api.vimeo.com/videos/$videoId?&fields=download")
                        .apply {
                            headers.forEach {
                                addHeader(it.key, it.value)
                            }
                        }
                        .build()
                )
                .execute()
                .use { response ->
                    if (response.isSuccessful) {
                        // An unsuccessful response gives an empty list. Entries without a "link"
                        // are skipped, so url is never actually empty.
                        JsonParser.parseString(response.body?.string()).asJsonObject?.get("download")?.asJsonArray
                            ?.mapNotNull {
                                if (it.asJsonObject?.get("link")?.asString != null) {
                                    ModelVideoExtractor(
                                        url = it.asJsonObject?.get("link")?.asString ?: "",
                                        height = it.asJsonObject?.get("height")?.asInt,
                                        width = it.asJsonObject?.get("width")?.asInt,
                                        size = it.asJsonObject?.get("size")?.asLong
                                    )
                                } else null
                            } ?: emptyList()
                    } else arrayListOf()
                }
        }

}
