/*
 * Downloads the extractor's web URL, sending its headers and any WebView cookie for that URL, then
 * pulls the first media object out of the JSON reply. Three reply layouts under the top-level data
 * object are tried in order, and the first one that gives a media entry is returned. An exception,
 * a status that is not successful or a path that ends early gives null.
 */
package unnamed

import android.webkit.CookieManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obroria.videodownloader.downloader.videoextractor.TVideoExtractor
import okhttp3.OkHttpClient
import okhttp3.Request

class TweetMediaFetcher(
    private val extractor: TVideoExtractor
) {

    suspend fun fetch(): JsonObject? {
        // A new client with default settings is built on every call.
        val client = OkHttpClient.Builder().build()
        val request = Request.Builder()
            .url(extractor.webUrl)

        val headers = extractor.headers
        headers.forEach {
            request.addHeader(it.key, it.value)
        }

        //Handle Cookie, use current cookie
        val cookieManager = CookieManager.getInstance()
        val cookie = cookieManager.getCookie(extractor.webUrl)
        // The cookie header is added only when the WebView cookie store holds cookies for this
        // URL.
        cookie?.let { request.addHeader("cookie", it) }

        try {
            val call = client.newCall(request.build())
            val response = call.execute()
            if (response?.isSuccessful == true) {
                val body = response.body

                // The body is read once here, and parseString throws on malformed JSON. If the
                // root is not an object, asJsonObject throws too, and both cases end in the catch.
                val jsonObject = JsonParser.parseString(body?.string())?.asJsonObject
                val data = jsonObject?.get("data")?.asJsonObject
                var media: JsonObject?

                //=====================
                // [ 1 ]
                //=====================
                data?.get("threaded_conversation_with_injections_v2")?.let {
                    // Only the first instruction, the first entry and the first media item are
                    // followed. A missing instructions key throws and ends in the catch, but a gap
                    // further down gives null and moves on to layout 2.
                    val found = it.asJsonObject.get("instructions").asJsonArray.firstOrNull()?.asJsonObject
                        ?.get("entries")?.asJsonArray?.firstOrNull()?.asJsonObject
                        ?.get("content")?.asJsonObject
                        ?.get("itemContent")?.asJsonObject
                        ?.get("tweet_results")?.asJsonObject
                        ?.get("result")?.asJsonObject?.get("legacy")?.asJsonObject
                        ?.get("entities")?.asJsonObject?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject
                    // The labeled return leaves fetch itself, not just the let block.
                    if (found != null) return@fetch found
                }

                // [ 2 ]
                media = data?.get("tweetResult")?.asJsonObject
                    ?.get("result")?.asJsonObject?.get("legacy")?.asJsonObject
                    ?.get("entities")?.asJsonObject?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject

                if (media != null) return media

                //=====================
                // [ 3 ]
                //=====================
                media = data?.get("immersiveMedia")?.asJsonObject
                    ?.get("timeline")?.asJsonObject?.get("instructions")?.asJsonArray?.firstOrNull { it.asJsonObject["type"]?.asString == "TimelineAddEntries" }?.asJsonObject
                    ?.get("entries")?.asJsonArray?.firstOrNull()?.asJsonObject
                    ?.get("content")?.asJsonObject
                    ?.get("itemContent")?.asJsonObject
                    ?.get("tweet_results")?.asJsonObject
                    ?.get("result")?.asJsonObject?.get("legacy")?.asJsonObject
                    ?.get("entities")?.asJsonObject?.get("media")?.asJsonArray?.firstOrNull()?.asJsonObject

                // Layout 3 follows the first instruction whose type is TimelineAddEntries, and its
                // result is returned even when null.
                return media
            }
            // Reached only when the status is not successful.
            response.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        // Reached after a response that is not successful, giving null.
        return null
    }
}
