/*
 * Builds downloadable video items from a page's JSON. It reads the url and type of the first
 * "auto" quality entry, and passes the url to M3U8Utils.getM3U8Url with Referer and cookie
 * headers. Each variant returned is named from the page title and resolved in its own IO task. One
 * thumbnail task, started concurrently, is shared by all items.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.obroria.videodownloader.downloader.model.video.VideoItem
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import unnamed.JsonStringLoader

class DaimoVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(
        scope: CoroutineScope,
        activity: Activity?
    ): List<VideoItem> {
        // The page JSON is loaded by a separate task on the IO dispatcher.
        @Suppress("UNCHECKED_CAST")
        val json =
            withContext(
                Dispatchers.IO,
                { JsonStringLoader(this@DaimoVideoExtractor).load() }
            )

        // If any key along this path is missing, url is empty and the method returns an empty
        // list.
        val url = JsonParser.parseString(json).asJsonObject["qualities"]?.asJsonObject?.get("auto")?.asJsonArray?.firstOrNull()?.asJsonObject?.get("url")?.asString ?: ""

        val m3u8 = if (url.isEmpty()) emptyList() else {
            val headerMap = HashMap<String, String>()
            headerMap["Referer"] = referer
            val cookie = CookieManager.getInstance().getCookie(url)
            // A Cookie header is sent only when the cookie manager holds a non-blank value for
            // this url.
            if (cookie != null && cookie.isNotBlank()) headerMap["Cookie"] = "$cookie"
            M3U8Utils.getM3U8Url(url, headerMap, 0)
        }

        val type = JsonParser.parseString(json).asJsonObject["qualities"]?.asJsonObject?.get("auto")?.asJsonArray?.firstOrNull()?.asJsonObject?.get("type")?.asString
            ?.lowercase() ?: ""

        // The title is cut to at most 50 characters and is null when absent.
        val title = JsonParser.parseString(json).asJsonObject["title"]?.asString?.take(50)

        val btThumbnail = scope.async {
            val asJsonObject = JsonParser.parseString(json).asJsonObject
            val thumbnails = asJsonObject["thumbnails"].asJsonObject
            val entrySet = thumbnails.entrySet()
            val toList = entrySet.toList()
            val toList1 = toList.toList()
            // Middle entry of the thumbnail list, if any
            val toList2 = toList1.getOrNull(toList1.size / 2)
            // For five thumbnail entries, index 2 is used. With none, an empty url is passed on.
            val first = toList2?.value?.asString ?: ""
            getBitmapFromUrl(first)
        }

        return m3u8.mapIndexed { index, item ->
            val newTitle = if (title != null) "${title}_${if (item.height != 0) item.height else index}" else null
            item.title = newTitle
            scope.async(Dispatchers.IO) {
                // A null result drops this item through filterNotNull below.
                val newItem = getM3u8Url(item, type, activity) ?: return@async null
                // Every item awaits the same deferred, so the thumbnail is fetched only once.
                val thumbnail = btThumbnail.await()
                if (thumbnail != null) newItem.bitmap = thumbnail

                newItem
            }
        }.awaitAll().filterNotNull()
    }
}
