/*
 * Builds downloadable MP4 items for a page by combining a list of resolution sources fetched from
 * webUrl with JSON-LD metadata read from the page at urlToGetHtml. extractor first fetches the
 * sources, then parses the metadata on IO and starts one shared thumbnail download. It estimates a
 * total byte size from bitrate and duration, and each source becomes an item in its own async job
 * via getMp4Url. getVideoJsonObject reads urlToGetHtml, and if that address can't be loaded, the
 * metadata is null and defaults apply. Sources that getMp4Url rejects are dropped from the result.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.CookieManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

class EpVideoExtractor(override val webUrl: String) : VideoExtractor {

//step 1:-
    var urlToGetHtml = ""

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {


        // Suspends until the sources are fetched, so the metadata request starts only after this
        // one finishes.
        var videoData = getUrlsOfResolution(webUrl)

        // Yields null when the page can't be loaded or has no JSON-LD script, so every later read
        // of jsonObject is null-safe.
        val javaScriptString: Deferred<JsonObject?> = scope.async(Dispatchers.IO) {
            getVideoJsonObject()
        }


//step 3:-
        val jsonObject = javaScriptString.await()

//step 4:-
        val img = jsonObject?.get("image")?.asString ?: ""

//step 5:-
        val maxHeight = (jsonObject?.get("height")?.asString ?: "1080").toInt()

//step 6:-
        val name = jsonObject?.get("name")?.asString?.take(50)

//step 7:-
        val bitmapDeferred: Deferred<Bitmap?> = scope.async {
            getBitmapFromUrl(img)
        }


//step 8:-
        var totalSizeVideo: Long = 0

//step 8.1:-
        if (jsonObject != null) {

//step 8.2:-
            val bitmapString = jsonObject.get("bitrate")?.asString ?: "1kbps"
            // A missing bitrate falls back to "1kbps". For example, "2500kbps" gives 2,500,000
            // bits per second, which the next step turns into 312,500 bytes per second.
            val bitmapLong = parseBitrateToBps(bitmapString)


            if (bitmapLong != null) {
//step 8.3:-
                val bytesPerSecond = bitmapLong / 8

//step 8.4:-
                val durationString = jsonObject.get("duration")?.asString

//step 8.5:-
                val regex = Regex("PT(\\d+)H(\\d+)M(\\d+)S")

//step 8.6:-
                var durationSeconds: Long = 0
                durationString?.let {
                    // Only the full form with hours, minutes and seconds matches. "PT0H2M30S"
                    // gives 150 s, or 46,875,000 bytes at 312,500 B/s. Other forms leave the
                    // duration at 0, so the estimated size is 0.
                    val matchResult = regex.matchEntire(durationString)
                    if (matchResult != null) {
                        val (hours, minutes, seconds) = matchResult.destructured.toList()
                            .map { it.toLong() }
                        durationSeconds = (hours * 3600) + (minutes * 60) + seconds
                    }
                }
//step 8.7:-
                totalSizeVideo = bytesPerSecond * durationSeconds
            }
        }

//step 9:-
        val videosBitmapAsync = videoData.mapIndexed { index, it ->


            if (name != null) {
                // The name is already cut to 50 characters. The title adds the height, or the list
                // index when the height is unknown, for example "Clip_720".
                it.title = name + "_" + (it.height ?: index)

            } else {
                it.title = null
            }
            // All jobs await the same bitmapDeferred, so the thumbnail is downloaded only once
            // however many sources there are.
            scope.async(Dispatchers.IO) {


                // A null result marks a source that can't be used, and filterNotNull drops it at
                // the end.
                val videoItem = getMp4Url(it, Video.Mime.MIME_TYPE_MP4,activity)

                if (videoItem == null) {
                    return@async null
                } else {
//step 10:-
                    val bitmap = bitmapDeferred.await()
                    if (bitmap != null) {
                        videoItem.bitmap = bitmap
                    }

//step 11:-
                    videoItem.size =
                        getSize(totalSizeVideo, maxHeight, it.height ?: 0)

//step 12:-
                    videoItem.duration=getDuration(jsonObject)


//step 13:-
                    return@async videoItem

                }

            }
        }


//step 14:-
        return videosBitmapAsync.awaitAll().filterNotNull()


    }

    private suspend fun getUrlsOfResolution(url: String): List<ModelVideoExtractor> =
        withContext(Dispatchers.IO) {
            urlsOfResolution(url)
        }

    /**
     * GETs the intercepted request url with Referer and WebView cookies. A video reply is the one
     * source itself; otherwise the body is read as a JSON array of sources
     * ({videoUrl, width, height}). Any failure gives an empty list. Blocking: run on IO.
     */
    fun urlsOfResolution(url: String): List<ModelVideoExtractor> {
        // Every failure, including an HTTP error or a body that is not a JSON array, ends in an
        // empty list rather than an exception.
        return try {
            val request = Request.Builder().url(url).addHeader("Referer", referer)
            val cookie = CookieManager.getInstance().getCookie(url)
            if (!cookie.isNullOrBlank()) request.addHeader("Cookie", cookie)
            OkHttpClient().newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) return emptyList()
                // A direct video response means the request URL is the only source, with no width
                // or height.
                if (response.body?.contentType()?.type == "video") return listOf(ModelVideoExtractor(url))
                JsonParser.parseString(response.body?.string()).asJsonArray.mapNotNull {
                    val source = it.asJsonObject
                    // Array entries without videoUrl are skipped.
                    val link = source["videoUrl"]?.asString ?: return@mapNotNull null
                    ModelVideoExtractor(
                        url = link,
                        width = source["width"]?.asInt,
                        height = source["height"]?.asInt
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * The whole string must be digits followed directly by a unit, in any case. "2.5Mbps" or "2500
     * kbps" gives null, as does a number too long for a Long.
     */
    private fun parseBitrateToBps(bitrate: String): Long? {
        // Define a regex to match the bitrate format
        val regex = Regex("(\\d+)(?i)(bps|kbps|mbps|gbps)")

        // Try to match the regex against the bitrate string
        val match = regex.matchEntire(bitrate)

        return match?.let {
            val value = it.groupValues[1].toLongOrNull() ?: return null
            val unit = it.groupValues[2].lowercase(Locale.ROOT)

            when (unit) {
                "bps" -> value * 1
                "kbps" -> value * 1000
                "mbps" -> value * 1_000_000
                "gbps" -> value * 1_000_000_000
                else -> null // Return null if the unit does not match expected values
            }
        }
    }


    /**
     * Formats the ISO duration as HH:MM:SS, for example "PT1H5M9S" becomes "01:05:09". A missing
     * or unmatched duration gives "00:00:00".
     */
    private fun getDuration(jsonObject: JsonObject?): String {
        val durationString=jsonObject?.get("duration")?.asString
        var durationTime="00:00:00"

        durationString?.let {
            val regex = Regex("PT(\\d+)H(\\d+)M(\\d+)S")
            val matchResult = regex.matchEntire(durationString)
            if (matchResult != null) {
                val (hours, minutes, seconds) = matchResult.destructured.toList().map { it.toLong() }
                durationTime=String.format(Locale.getDefault(),"%02d:%02d:%02d",hours,minutes,seconds)
            }
        }

        return durationTime
    }

//step 11:-
    // Scales the estimated size by the ratio of the video's height to the maximum height
    private fun getSize(s: Long, maxHeight: Int, videoHeight: Int): Long {
        var size = s
        // Returning early avoids dividing by zero.
        if (maxHeight == 0) {
            return size
        }
        // The total size is taken to belong to the tallest rendition. A 720 source with maxHeight
        // 1080 gets 46,875,000 × 0.667 ≈ 31,250,000 bytes, and an unknown height of 0 gives 0.
        val ratio = videoHeight / maxHeight.toFloat()
        size = (size * ratio).toLong()

        return size
    }

    private fun getVideoJsonObject(): JsonObject? {
        return try {
            val doc = Jsoup.connect(urlToGetHtml).get()
            // Only the first JSON-LD script is used. If it is not a JSON object, parsing throws
            // and the catch returns null.
            val scriptTag = doc.select("script[type=application/ld+json]").first()
            val javaScriptString = scriptTag?.data()
            javaScriptString?.let { JsonParser.parseString(it).asJsonObject }
        } catch (e: Exception) {
            null
        }
    }
}
