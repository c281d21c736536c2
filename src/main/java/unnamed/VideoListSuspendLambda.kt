/*
 * Scrapes a page for video variants. Jsoup loads the HTML, and the first script mentioning
 * mainRoll supplies its mediaDefinition array. The extractor turns that array into an API link and
 * reads duration, thumbnail and title from the same script. The JSON array fetched from the link
 * becomes one ModelVideoExtractor per entry. Every failure path, exceptions included, returns an
 * empty list.
 */
package unnamed

import com.google.gson.JsonParser
import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import com.obroria.videodownloader.downloader.videoextractor.YpVideoExtractor

import java.util.regex.Pattern

import okhttp3.OkHttpClient
import okhttp3.Request

import org.jsoup.Jsoup

@Suppress("BlockingMethodInNonBlockingContext")
class VideoListSuspendLambda(
    @JvmField val extractor: YpVideoExtractor,
    @JvmField val url: String
) {
    suspend operator fun invoke(): List<ModelVideoExtractor> {
        try {
            val document = Jsoup.connect(url).get()
            val scriptElements = document.select("script")

            for (e in scriptElements) {
                // Only the first script containing mainRoll is examined; the break below ends the
                // search even when that script has no mediaDefinition match.
                if (e.html().contains("mainRoll")) {
                    // Non-greedy with DOTALL: for "mediaDefinition: [{...}]", group 1 is the
                    // bracketed text up to the first closing bracket, across line breaks.
                    val pattern = Pattern.compile(
                        "mediaDefinition\\s*:\\s*(\\[.*?\\])",
                        Pattern.DOTALL
                    )
                    val matcher = pattern.matcher(e.html())

                    if (matcher.find()) {
                        val string = matcher.group(1)
                        val apiLink = extractor.getApiLink(string as String)

                        if (apiLink.isEmpty()) {
                            return mutableListOf()
                        }

                        val durationParam = extractor.getDuration(e.html())
                        val thumb = extractor.getThumb(e.html())
                        val title = extractor.getTitle(e.html())

                        val okHttpClient = OkHttpClient()
                        val request = Request.Builder().url(apiLink).build()
                        // execute blocks the calling thread until the response arrives.
                        val response = okHttpClient.newCall(request).execute()

                        if (response.isSuccessful) {
                            val body = response.body?.string()

                            // A null or non-array body throws here and is caught below, giving an
                            // empty list.
                            val result = JsonParser.parseString(body).asJsonArray
                            val list = mutableListOf<ModelVideoExtractor>()
                            for ((index, value) in result.withIndex()) {
                                // A duration of "12" seconds becomes "12000" milliseconds. A
                                // quality of "720" gives height 720 and title suffix "_720"; a
                                // missing quality leaves height null and uses the entry's index as
                                // the suffix.
                                list.add(
                                    ModelVideoExtractor(
                                        url = value.asJsonObject["videoUrl"]?.asString.orEmpty(),
                                        duration = durationParam?.let { (it.toInt() * 1000).toString() },
                                        thumbUrl = thumb,
                                        height = value.asJsonObject["quality"]?.asString?.toInt(),
                                        // Falls back to the item's position when no quality is given
                                        title = title?.let { title_t -> "$title_t${'_'}${value.asJsonObject["quality"]?.asString?.toInt() ?: index}" }
                                    )
                                )
                            }
                            return list
                        } else {
                            response.close()
                            return mutableListOf()
                        }
                    }

                    break
                }
            }
        } catch (e: Exception) {
            // Network, parsing and number errors all land here, including a non-numeric quality or
            // duration.
            e.printStackTrace()
            return mutableListOf()
        }
        return mutableListOf()
    }
}
