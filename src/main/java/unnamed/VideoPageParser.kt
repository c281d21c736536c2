/*
 * Downloads a page synchronously and turns its embedded player JSON into one ModelVideoExtractor
 * per mp4 quality. An HTTP failure, a missing body or any parsing error yields an empty list, so
 * callers cannot tell failure from a page with no sources. Because execute blocks, parse has to
 * run off the main thread.
 */
package unnamed

import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class VideoPageParser(val url:String){

fun parse(): List<ModelVideoExtractor> {
    val client = OkHttpClient()
    val request = Request.Builder().url(url).build()
    return try {
        client.newCall(request).execute().use { response ->
        if (response.isSuccessful) {
            val html = response.body?.string() ?: return ArrayList()
            // The page embeds its player state as a JSON assignment to window.initials
            val reel = JSONObject(html.substringAfter("window.initials=").substringBefore("</script>").trim().removeSuffix(";")).getJSONObject("videoControlsBlock")
            val thumbs = reel.getJSONObject("video").getJSONObject("thumbs")
            // Duration is scaled by 1000 into milliseconds, so 42 becomes 42000.
            val duration = reel.getJSONObject("video").getInt("duration") * 1000L
            var title = reel.getJSONObject("video").getString("title").take(50)
            // Uses whichever thumbnail key the object yields first, or an empty string when there
            // are none.
            val thumb = thumbs.keys().asSequence().firstOrNull()?.let { thumbs.getString(it) } ?: ""
            val sources = reel.getJSONObject("sources")
            val mp4Sources = sources.getJSONObject("mp4")
            val downloadSources = sources.getJSONObject("download")
            // Each mp4 key becomes one model through VideoSourceMapper, which also gets the key's
            // position as a fallback title suffix.
            mp4Sources.keys().asSequence().mapIndexed(
                VideoSourceMapper(mp4Sources, duration, downloadSources, title, thumb)
            ).toList()
        } else {
            ArrayList()
        }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ArrayList()
    }
}
}
