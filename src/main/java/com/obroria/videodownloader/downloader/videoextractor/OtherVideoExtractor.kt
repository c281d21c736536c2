package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Generic extractor for a media request intercepted on any other page: webUrl is the playlist or
 * file itself. m3u8 and contentType are set by the caller before extractor runs.
 */
class OtherVideoExtractor(override val webUrl: String) : VideoExtractor {
    var m3u8: Boolean = false
    var contentType: String = ""

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        if (m3u8) {
            val cookie = CookieManager.getInstance().getCookie(webUrl)
            val headers = HashMap<String, String>()
            headers["Referer"] = referer
            if (!cookie.isNullOrBlank()) {
                headers["Cookie"] = "$cookie"
            }
            // One item per variant stream; variants that getM3u8Url cannot resolve are dropped.
            val m3u8List = withContext(Dispatchers.IO) { M3U8Utils.getM3U8Url(webUrl, headers, 0) }
            return m3u8List.map {
                scope.async(Dispatchers.IO) { getM3u8Url(it, contentType, activity) }
            }.awaitAll().filterNotNull()
        }
        val video = withContext(Dispatchers.IO) {
            getMp4Url(ModelVideoExtractor(webUrl), contentType, activity)
        }
        return listOfNotNull(video)
    }
}
