/*
 * Builds download entries for one video post from its media JSON, which is fetched off the main
 * thread. HLS playlist variants are dropped, and each remaining variant becomes a
 * ModelVideoExtractor with a height parsed from its URL, an estimated byte size and a labelled
 * title. Each model is then resolved concurrently through getMp4Url. All of them share one
 * thumbnail load, and unresolved variants are dropped.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import com.google.gson.JsonObject
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.TweetMediaFetcher

class TVideoExtractor(override val webUrl: String) : VideoExtractor {
    var headers: Map<String, String> = mapOf()
    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        // The media JSON is loaded on the IO dispatcher; null means there is nothing to extract
        val mediaObject =
            withContext(Dispatchers.IO) { TweetMediaFetcher(this@TVideoExtractor).fetch() } ?: return listOf()

        val durationInMillis = mediaObject["video_info"]?.asJsonObject?.get("duration_millis")?.asLong
        var title = mediaObject["additional_media_info"]?.asJsonObject?.get("title")?.asString?.take(50)

        val extractors = mediaObject["video_info"]?.asJsonObject
            ?.get("variants")?.asJsonArray?.filter {
                // Playlist variants are excluded, so only direct file variants reach getMp4Url.
                it.asJsonObject.get("content_type").asString != "application/x-mpegURL"
            }?.mapIndexed { index, jsonElement ->
                val url = jsonElement.asJsonObject.get("url").asString ?: ""
                val bitrate = jsonElement.asJsonObject.get("bitrate").asLong

                // For a URL segment such as 720x1280, group 2 gives a height of 1280; a URL
                // without that pattern leaves the height null.
                val regex = """(\d+)x(\d+)""".toRegex()
                val matchResult = regex.find(url)
                val height =
                    matchResult?.groups?.get(2)?.value?.toInt() // Get the second number after 'x'
                // Size is estimated as whole seconds times bytes per second: 30500 ms at bitrate
                // 832000 gives 30 × 104000 = 3,120,000 bytes. It stays null when the duration is
                // missing.
                val size = durationInMillis?.let { (it / 1000) * (bitrate / 8) }
                // A title of Clip becomes Clip_1280, or Clip_0 when no height was found; it is
                // null when the JSON has no title.
                val thumbnail = title?.let { "${it}_${height ?: index}" }

                return@mapIndexed ModelVideoExtractor(
                    url = url,
                    duration = durationInMillis?.toString(),
                    size = size,
                    height = height,
                    title = thumbnail,
                )
            }


        // The thumbnail is started once and awaited by every variant job, so it is downloaded a
        // single time; a missing media_url_https passes an empty string.
        val thumb = scope.async {
            getBitmapFromUrl(mediaObject["media_url_https"]?.asString.orEmpty())
        }
        val assync = extractors?.map {
            scope.async(Dispatchers.IO) {
                getMp4Url(it, Video.Mime.MIME_TYPE_MP4, activity)?.apply {
                    // The bitmap is set only when loading succeeded, and size is replaced by the
                    // estimate, which may be null.
                    thumb.await()?.let { loaded -> bitmap = loaded }
                    size = it.size
                }
            }
        }

           // Results keep variant order, nulls are removed, and the list is empty when no variants
           // exist.
           return assync?.awaitAll()?.filterNotNull() ?: listOf()
        }


}
