/*
 * Function object that builds one ModelVideoExtractor from a quality key. It reads the stream URL
 * from the mp4 sources and the file size from the download sources under the same key.
 */
package unnamed

import com.obroria.videodownloader.downloader.model.ModelVideoExtractor
import org.json.JSONObject

class VideoSourceMapper(
    private val mp4Sources: JSONObject,
    private val durationMs: Long,
    private val downloadSources: JSONObject,
    private val title: String,
    private val thumbUrl: String
) : (Int, String?) -> ModelVideoExtractor {
    override operator fun invoke(index: Int, key: String?): ModelVideoExtractor {
        val quality = key
        // Height is the key's digits as an Int, so "720p" gives height 720 and title "clip_720"; a
        // key missing from the download sources throws JSONException.
        return ModelVideoExtractor(
            mp4Sources.getString(key!!),
            durationMs.toString(),
            downloadSources.getJSONObject(key).getDouble("size").toLong(),
            thumbUrl,
            height = quality?.replace("\\D".toRegex(), "")?.toInt(),
            title = "${title}_${quality?.replace("\\D".toRegex(), "")?.toInt() ?: index}"
        )
    }
}
