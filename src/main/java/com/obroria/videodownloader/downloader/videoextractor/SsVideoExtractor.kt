/*
 * Fetches a web page, pulls the HLS playlist address, thumbnail address and title out of its
 * inline setVideoHLS, setThumbUrl and setVideoTitle calls, and turns each playlist variant into a
 * VideoItem. The playlist is expanded by M3U8Utils with a Referer header and any WebView cookies
 * for that address. The thumbnail loads concurrently and is attached to each item that converts
 * successfully; failed conversions are dropped.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager

import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.m3u8.VideoExtractorM3u8
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.utils.Utils

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import org.jsoup.Jsoup

class SsVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        // Network or parse errors here are not caught and reach the caller.
        val doc = Jsoup.connect(webUrl).get()

        val doc_str = doc.html()
        // An empty string means no playlist call was found, so the variant list below stays empty.
        val videoUrl = try {
            val pattern = Pattern.compile("setVideoHLS\\('([^']+)'\\)")
            val matcher = pattern.matcher(doc_str)
            if (matcher.find()) {
                matcher.group(1)!!
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val m3u8List = if (!videoUrl.isNullOrEmpty()) {
            val cookie = CookieManager.getInstance().getCookie(videoUrl)
            val headers = HashMap<String, String>()
            headers["Referer"] = referer
            if (!cookie.isNullOrBlank()) {
                headers["Cookie"] = "$cookie"
            }
            M3U8Utils.getM3U8Url(videoUrl, headers, 0)
        } else {
            emptyList<VideoExtractorM3u8>()
        }
        // Only the first variant decides the content type, which every variant then shares.
        val contentType = Utils.getContentType(m3u8List.firstOrNull()?.url)

        // Started before the title is parsed so the thumbnail download overlaps the remaining
        // work.
        val bitmapDeferred = scope.async {
            val thumbUrl = try {
                val pattern = Pattern.compile("setThumbUrl\\('([^']+)'\\)")
                val matcher = pattern.matcher(doc_str)
                if (matcher.find()) {
                    matcher.group(1)!!
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }

            getBitmapFromUrl(thumbUrl)
        }
        val videoTitle = try {
            val pattern = Pattern.compile("setVideoTitle\\('([^']+)'\\)")
            val matcher = pattern.matcher(doc_str)
            if (matcher.find()) {
                // At most 50 characters are kept, so with a 720-pixel variant the title becomes
                // e.g. "Clip_720".
                matcher.group(1)?.take(50)
            } else {
                null
            }
        } catch
            (e: Exception) {
            e.printStackTrace()
            null
        }
        val m3u8DownloadUrl = m3u8List.mapIndexed { index, m3u8 ->
            // Title suffix is the stream height, or its position when the height is unknown
            m3u8.title = videoTitle?.let { "${it}_${if (m3u8.height != 0) m3u8.height else index}" }
            scope.async(Dispatchers.IO) {
                getM3u8Url(m3u8, contentType, activity)?.also {
                    // Every variant task awaits the same deferred, so the thumbnail is fetched
                    // once.
                    val bitmap = bitmapDeferred.await()
                    if (bitmap != null) {
                        it.bitmap = bitmap
                    }
                }
            }
        }.awaitAll()
        // Null results from failed conversions are removed, and the remaining items keep the
        // variant order.
        return m3u8DownloadUrl.filterNotNull()
    }

}
