package unnamed

import android.webkit.CookieManager
import com.obroria.videodownloader.downloader.videoextractor.DaimoVideoExtractor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The metadata loader DaimoVideoExtractor runs on the IO dispatcher: GETs extractor.webUrl with
 * the extractor's Referer and the WebView cookies, and returns the body ("" when there is none).
 * The call blocks on execute(); failures are thrown to the caller.
 */
class JsonStringLoader(private val extractor: DaimoVideoExtractor) {

    fun load(): String {
        val request = Request.Builder()
            .url(extractor.webUrl)
            .addHeader("Referer", extractor.referer)
        val cookie = CookieManager.getInstance().getCookie(extractor.webUrl)
        if (!cookie.isNullOrBlank()) {
            request.addHeader("Cookie", cookie)
        }
        OkHttpClient().newCall(request.build()).execute().use { response ->
            return response.body?.string() ?: ""
        }
    }
}
