/*
 * Scrapes a video page for an embedded media API link plus duration, thumbnail and title, then
 * calls that API to list the available sources. Each API entry becomes a ModelVideoExtractor, and
 * each of those is then turned into a VideoItem in parallel coroutines. The first source is the
 * reference for the whole list: its thumbnail and chunk size are fetched once and shared by every
 * item. Each item's size is then scaled from that chunk size by its pixel count relative to the
 * first source.
 */
package com.obroria.videodownloader.downloader.videoextractor

import android.app.Activity
import com.google.gson.JsonParser
import com.jeffmony.downloader.m3u8.M3U8Utils
import com.jeffmony.downloader.model.Video
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class PhVideoExtractor(override val webUrl: String) : VideoExtractor {

    /**
     * Tries a strict pattern and then a looser one, turns the JSON-escaped "\/" back into "/", and
     * returns "" on no match or on any exception, which extractor reads as "no sources".
     */
    private fun findApiLink(htmlCode: String): String {
        return try {
            var embedUrl = ""
            // Tìm kiếm URL API với escaped JSON format
            val pattern4 = Pattern.compile("videoUrl\":\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"")
            val matcher4 = pattern4.matcher(htmlCode)
            if (matcher4.find()) {
                embedUrl = matcher4.group(1)?.replace("\\/", "/") ?: return ""
            } else {
                // Fallback pattern
                val pattern5 =
                    Pattern.compile("\"videoUrl\"\\s*:\\s*\"(https:\\\\/\\\\/[^\"]+get_media[^\"]+)\"")
                val matcher5 = pattern5.matcher(htmlCode)
                if (matcher5.find()) {
                    embedUrl = matcher5.group(1)?.replace("\\/", "/") ?: return ""
                }
            }
            embedUrl
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Extract duration from HTML content
     */
    private fun findDuration(htmlCode: String): String? {
        return try {
            // Captures digits only; extractor treats the value as seconds, so "125" later becomes
            // "125000".
            val durationPattern = Regex("\"video_duration\":\\s*(\\d+)")
            durationPattern.find(htmlCode)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Extract thumbnail from HTML content
     */
    private fun findThumb(htmlCode: String): String? {
        return try {
            // The captured URL is returned as is, without unescaping "\/".
            val imgPattern = Regex("\"image_url\":\\s*\"([^\"]+)\"")
            imgPattern.find(htmlCode)?.groups?.get(1)?.value
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Extract name from HTML content
     */
    private fun findTitle(htmlCode: String): String? {
        return try {
            val namePattern = Regex("\"video_title\":\\s*\"([^\"]+)\"")
            // Titles are cut to at most 50 characters.
            namePattern.find(htmlCode)?.groups?.get(1)?.value?.take(50)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Scales a reference byte size by pixel ratio, e.g. size 9_000_000 with anchor 1920x1080 and
     * target 1280x720 gives 921600/2073600 ≈ 0.444, so about 4_000_000. A zero anchor dimension
     * returns size unchanged; a zero target dimension gives 0.
     */
    private fun calcSize(size: Long, anchorWidth: Int, anchorHeight: Int, width: Int, height: Int): Long {
        if (anchorWidth == 0 || anchorHeight == 0) {
            return size
        }
        val anchorPixels = anchorWidth.toFloat() * anchorHeight.toFloat()
        val videoPixels = width * height.toFloat()
        val ratio = videoPixels / anchorPixels
        return (size.toFloat() * ratio).toLong()
    }

    override suspend fun extractor(scope: CoroutineScope, activity: Activity?): List<VideoItem> {

        // Network and parsing run on the IO dispatcher; any exception clears listToReturn, so
        // partial results are dropped and an empty list is returned.
        val extractedList = withContext(Dispatchers.IO) {
            val client = OkHttpClient.Builder()
                .cookieJar(object : CookieJar {
                    // Cookies are kept per host and each response replaces that host's list, so
                    // cookies from the page request are sent with later requests to the same host.
                    private val cookieStore = HashMap<String, List<Cookie>>()

                    override fun loadForRequest(url: HttpUrl): List<Cookie> =
                        cookieStore[url.host] ?: ArrayList()

                    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                        cookieStore[url.host] = cookies
                    }
                })
                .build()

            val request = Request.Builder()
                .url(webUrl)
                .build()

            val listToReturn = mutableListOf<ModelVideoExtractor>()

            try {
                val response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    // A missing body becomes "", for which every finder returns empty or null.
                    val htmlContent = response.body?.string() ?: ""

                    val embedUrl = findApiLink(htmlContent)
                    val duration = findDuration(htmlContent)
                    val thumb = findThumb(htmlContent)
                    val title = findTitle(htmlContent)

                    if (embedUrl.isNotEmpty()) {
                        // Call API to get available video sources
                        val apiRequest = Request.Builder()
                            .url(embedUrl)
                            .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36")
                            .addHeader("Accept", "*/*")
                            .addHeader("Accept-Language", "en-US,en;q=0.9")
                            .addHeader("Referer", "https://www.${PreEncrypted.get(MyApp.getInstance()).getPhav()}/")
                            .build()
                        val apiResponse = client.newCall(apiRequest).execute()
                        if (apiResponse.isSuccessful) {
                            val apiContent = apiResponse.body?.string()
                            // The API reply must be a top-level JSON array; anything else throws
                            // and ends in the catch below.
                            val jsonArray = JsonParser.parseString(apiContent).asJsonArray
                            jsonArray.forEachIndexed { index, element ->
                                val height = element.asJsonObject["height"]?.asInt
                                listToReturn.add(
                                    ModelVideoExtractor(
                                        url = element.asJsonObject["videoUrl"]?.asString ?: "",
                                        duration = duration?.let { (it.toInt() * 1000).toString() },
                                        thumbUrl = thumb,
                                        width = element.asJsonObject["width"]?.asInt,
                                        height = height,
                                        // Falls back to the item's index when no height is given
                                        title = title?.let { "${title}_${height ?: index}" }
                                    )
                                )
                            }
                        } else {
                            // Unsuccessful responses are closed explicitly, since their bodies are
                            // never read.
                            apiResponse.close()
                        }
                    }
                } else {
                    response.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listToReturn.clear()
            }

            listToReturn
        }

        val videoList = mutableListOf<VideoItem>()

        // The first source supplies the shared thumbnail, chunk size and reference dimensions;
        // with an empty list, null is passed to both fetches.
        val first = extractedList.firstOrNull()

        // Started once before the per-source tasks, which all await this same Deferred, so the
        // thumbnail is fetched a single time.
        val bitmapDeferred = scope.async {
            getBitmapFromUrl(first?.thumbUrl)
        }

        val chunkSizeDeferred = scope.async {
            // This size, taken for the first source's URL, is the base that calcSize scales for
            // every source.
            M3U8Utils.getChunkSize(first?.url)
        }

        // Missing dimensions default to 0, which makes calcSize return the chunk size unchanged.
        val rootHeight = first?.height ?: 0
        val rootWidth = first?.width ?: 0

        val allDeferred = extractedList.map { m ->
            scope.async(Dispatchers.IO) {
                // A source for which getMp4Url returns null is dropped here.
                val source = getMp4Url(m, Video.Mime.MIME_TYPE_MP4, activity) ?: return@async null
                val bitmap = bitmapDeferred.await()
                if (bitmap != null) {
                    source.bitmap = bitmap
                }
                source.size = calcSize(
                    size = chunkSizeDeferred.await(),
                    anchorWidth = rootWidth,
                    anchorHeight = rootHeight,
                    width = m.width ?: 0,
                    height = m.height ?: 0
                )
                source
            }
        }

        // awaitAll keeps the order of extractedList; filterNotNull then removes the dropped
        // sources.
        val listMp4 = allDeferred.awaitAll()

        videoList += listMp4.filterNotNull()

        return videoList
    }
}
