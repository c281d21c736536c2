/*
 * Turns text typed into an address bar into a loadable URL or a Google search URL, and extracts
 * Vimeo video IDs. The object holds no state beyond constants and the about: page names that
 * loadUrl passes through.
 */
package com.obroria.videodownloader.downloader.utils

import android.content.Context
import android.util.Patterns
import android.webkit.URLUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

object UrlUtils {

    const val HTTPS_URL_PREFIX = "https://"
    const val HTTP_URL_PREFIX = "http://"

    var URL_ABOUT_BLANK: String = "about:blank"
    var URL_ABOUT_START: String = "about:start"
    var URL_ABOUT_TUTORIAL: String = "about:tutorial"
    /**
     * Group 1 is the scheme (http, https or file with //, or inline, data, about or javascript
     * with a colon) or a user:pass@ prefix, and group 2 is the rest.
     */
    private val urlSchemePattern = Pattern.compile("(?i)((?:http|https|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)")

    /**
     * For example, "vimeo.com/channels/staff/123456" gives "123456"; the result is null when
     * nothing matches.
     */
    fun getVideoIDVimeo(url: String): String? {
        return """vimeo.com/(?:channels/[^/]+/|groups/[^/]+/videos/|album/\d+/video/|video/|)(\d+)""".toRegex()
            .find(url)?.groups?.get(1)?.value
    }

    fun loadUrl(context: Context, url: String?): String {
        if (url == null || url.isEmpty()) {
            return "https://www.google.com/"
        }

        if (url.contains(".") || (url == URL_ABOUT_BLANK || url == URL_ABOUT_START) || url == URL_ABOUT_TUTORIAL) {
            val urlToLoad = if (url.isNotEmpty() && !url.startsWith(HTTP_URL_PREFIX) && !url.startsWith(
                    HTTPS_URL_PREFIX) && !url.startsWith("file://") && url != URL_ABOUT_BLANK &&
                url != URL_ABOUT_START && url != URL_ABOUT_TUTORIAL) {
                "$HTTPS_URL_PREFIX$url"
            } else {
                url
            }
            return urlToLoad

        }

        var searchUrl = "https://www.google.com/search?q={searchTerms}"
        searchUrl = searchUrl.replace("%s", "{searchTerms}")
        // Any other text becomes an encoded search, so "red cats" gives q=red+cats.
        return searchUrl.replace("\\{searchTerms\\}".toRegex(), Regex.escapeReplacement(URLEncoder.encode(url, "utf-8")))
    }

    fun smartUrlFilter(url: String, searchFallback: Boolean): String? {
        val inUrl = url.trim { it <= ' ' }
        val hasSpace = inUrl.contains(" ")
        val matcher = urlSchemePattern.matcher(inUrl)

        if (matcher.matches()) {
            val scheme = matcher.group(1)
            val lcScheme = scheme.lowercase(Locale.getDefault())
            val url = if (lcScheme == scheme) inUrl else lcScheme + matcher.group(2)
            return if (hasSpace && Patterns.WEB_URL.matcher(url).matches())
                url.replace(" ", "%20")
            else
                url
        } else if (!hasSpace) {
            // Text with no scheme and no spaces that looks like a web URL gets a scheme from
            // guessUrl.
            if (Patterns.WEB_URL.matcher(inUrl).matches()) {
                return URLUtil.guessUrl(inUrl)
            }
        }
        // Otherwise the result is a search URL, or an empty string when searchFallback is false.
        if (searchFallback) {
            try {
                val subUrl = "&aqs=chrome..69i57j0l3.1460j0j7&client=ms-unknown&sourceid=chrome-mobile&ie=UTF-8"
                val source = "https://www.google.com/search?q=" + URLEncoder.encode(url, "utf-8") + subUrl
                return source
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return ""
    }
}
