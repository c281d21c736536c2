/*
 * Collects downloadable stream variants for a page and labels them with metadata from a second
 * HTML page. The cookie stored for webUrl and a Referer header go to M3U8Utils to find the m3u8
 * variants. Meanwhile, urlToGetHtml is fetched on IO and its ld+json block is read for a title and
 * a thumbnail URL. urlToGetHtml must be set before extractor runs.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.video.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.jsoup.Jsoup

class PhDotVVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * If this is left empty or the fetch fails, the exception is caught below and the videos get
     * no title or thumbnail.
     */
    var urlToGetHtml: String = ""

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        val cookie = CookieManager.getInstance().getCookie(webUrl)
        val header = hashMapOf<String, String>().apply {
            put("Referer", referer)
            cookie?.let {
                // A blank cookie is skipped, so no empty Cookie header is sent.
                if (cookie.isNotBlank())
                    put("Cookie", "$cookie")
            }
        }
        val m3u8Urls = M3U8Utils.getM3U8Url(webUrl, header, 0)

        val getInfo = scope.async(Dispatchers.IO) {
            try {
                val doc = Jsoup.connect(urlToGetHtml).get()

                // Select script tag with type="application/ld+json"
                val scriptElement = doc.select("script[type=application/ld+json]").first()

                // Get the JSON content
                scriptElement?.let {
                    val jsonContent = it.data()

                    // Only the first ld+json script is read, and a non-object payload throws into
                    // the catch, giving null.
                    JsonParser.parseString(jsonContent).asJsonObject
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        val jObject = getInfo.await()
        val thumbUrl = jObject?.get("thumbnailUrl")?.asString.orEmpty()
        val titlePrefix = jObject?.get("name")
            ?.asString
            ?.take(50)
        // All variants await this one job, so the thumbnail is fetched once.
        val bitmapJob = scope.async { getBitmapFromUrl(thumbUrl) }
        val videos = m3u8Urls.mapIndexed { index, m3u8 ->
            m3u8.title = titlePrefix?.let { title -> "${titlePrefix}_${m3u8.height.takeIf { it != 0 } ?: index}" }
            scope.async(Dispatchers.IO) {
                // A null result drops this variant instead of failing the whole list.
                val video = getM3u8Url(m3u8, Video.Mime.MIME_TYPE_M3U8_2, activity)
                    ?: return@async null

                video.apply { bitmapJob.await()?.let { bitmap = it } }
            }
        }.awaitAll().mapNotNull { it }
        return videos
    }
}
