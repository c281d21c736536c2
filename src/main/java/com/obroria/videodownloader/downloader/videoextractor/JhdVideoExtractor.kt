package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import android.webkit.CookieManager
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * webUrl is a media request carrying the site's marker (a playlist or a file), as the browser
 * intercepts it; no page URL comes with it, so titles and thumbnails come from the stream probe.
 */
class JhdVideoExtractor(override val webUrl: String) : VideoExtractor {

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {
        if (!webUrl.substringBefore('?').endsWith(".m3u8", ignoreCase = true)) {
            val video = withContext(Dispatchers.IO) {
                getMp4Url(ModelVideoExtractor(webUrl), Video.Mime.MIME_TYPE_MP4, activity)
            }
            return listOfNotNull(video)
        }
        val cookie = CookieManager.getInstance().getCookie(webUrl)
        val header = hashMapOf<String, String>().apply {
            put("Referer", referer)
            if (!cookie.isNullOrBlank()) put("Cookie", "$cookie")
        }
        val m3u8Urls = withContext(Dispatchers.IO) { M3U8Utils.getM3U8Url(webUrl, header, 0) }
        // Variants with no resolvable URL are dropped; order follows m3u8Urls.
        return m3u8Urls.map { m3u8 ->
            scope.async(Dispatchers.IO) {
                getM3u8Url(m3u8, Video.Mime.MIME_TYPE_M3U8_2, activity)
            }
        }.awaitAll().filterNotNull()
    }
}
