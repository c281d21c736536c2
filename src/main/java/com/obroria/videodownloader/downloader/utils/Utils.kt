/*
 * Collects stateless helpers used across the app, and the object holds no fields of its own.
 * Purchase and ad gating read flags from Hawk storage. Domain checks compare a string against
 * single or comma-separated values read from PreEncrypted for the app instance. MediaStore
 * deletion falls back to a user-consent IntentSender on newer Android versions. The other helpers
 * format byte counts, countdowns, dates and masked emails, convert lists to and from JSON with
 * Gson, and build the storage root and the m3u8 downloader configuration.
 */
package com.obroria.videodownloader.downloader.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeffmony.downloader.VideoDownloadConfig
import com.jeffmony.downloader.VideoDownloadManager
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.ads.config.AdsInventoryManager
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {
    /**
     * Reads the stored "is_purchased" flag, defaulting to false when nothing has been saved;
     * adsCanShow relies on it to suppress ads.
     */
    fun isVip(): Boolean {
        return Hawk.get("is_purchased", false)
    }

    /**
     * True when the two strings share at least one character, whatever its position: "abc" and
     * "xyz" give false, "abc" and "cat" give true, and an empty string on either side gives false.
     */
    fun checkTextsHaveCommonChars(text1: String, text2: String): Boolean {
        val set1 = text1.toSet()
        val set2 = text2.toSet()
        return set1.intersect(set2).isNotEmpty()
    }

    /**
     * Every character that is not a Unicode letter, digit or whitespace becomes an underscore, so
     * "a/b?c" becomes "a_b_c"; a null input yields the literal "Unknown".
     */
    fun replaceCharacterSpecial(s: String?): String {
        if (s == null)
            return "Unknown"
        return s.replace("[^\\p{L}\\p{N}\\s]".toRegex(), "_")
    }

    /**
     * Finds the MediaStore row whose DATA column equals path under the collection uri, then
     * deletes it by appending its _ID to uri. Returns true only when the direct delete removes at
     * least one row. When the system refuses with a SecurityException, a consent request may be
     * launched through intentSenderLauncher and false is returned, so the caller learns the real
     * outcome from the launcher's result.
     */
    fun deleteFile(
        path: String,
        uri: Uri,
        intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    ): Boolean {
        val contentResolver = MyApp.getInstance().contentResolver
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
        //根据path删除
        val photoCursor: Cursor? = MyApp.getInstance().contentResolver.query(
            uri,
            projection, MediaStore.Images.Media.DATA + "=?", arrayOf(path), null
        )
        // Stays 0 when the query returns null or no row matches, and the delete below then targets
        // uri with "0" appended.
        var _id: Long = 0
        if (photoCursor != null) {
            if (photoCursor.count > 0) {
                photoCursor.moveToFirst()
                val columnIndex = photoCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                _id = photoCursor.getLong(columnIndex)
            }
        }
        // Closed before the delete so the cursor is released whichever branch runs next.
        photoCursor?.close()
        val imageUri: Uri = Uri.withAppendedPath(uri, _id.toString())
        try {
            return contentResolver.delete(imageUri, null, null) > 0 // 删除图片,Android Q以上要用IntentSender
        } catch (securityException: SecurityException) {
            val intentSender: IntentSender?
            intentSender = when {
                // From API 30 a delete request can be built for the uri directly, without needing
                // the exception's own recovery action.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    MediaStore.createDeleteRequest(contentResolver, listOf(imageUri)).intentSender
                }
                // On API 29 only a RecoverableSecurityException carries a user action; any other
                // SecurityException leaves intentSender null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // 边界兼容,看看是不是RecoverableSecurityException的异常
                    (securityException as? RecoverableSecurityException)?.userAction?.actionIntent?.intentSender
                }
                else -> {
                    null
                }
            }
            // With no sender (below API 29, or a non-recoverable exception) nothing is launched
            // and the failure shows only through the false return.
            intentSender?.let {
                intentSenderLauncher.launch(IntentSenderRequest.Builder(it).build())
            }
        }
        return false
    }

    /**
     * Inline and reified so the TypeToken captures the real element type at each call site; a
     * null, empty or malformed string yields an empty list instead of throwing.
     */
    inline fun <reified T> convertJsonToList(jsonString: String?): List<T> {
        try {
            if (jsonString.isNullOrEmpty()) return listOf()
            val gson = Gson()
            return gson.fromJson(jsonString, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }
    }

    /**
     * Serialises with a fresh Gson; any exception is printed and turned into an empty string.
     */
    fun <T> convertListToJson(list: List<T>): String {
        try {
            val gson = Gson()
            return gson.toJson(list)
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Sends a HEAD request so only headers are fetched, returning the Content-Type header. A
     * malformed or null url or any network failure gives an empty string; the call blocks on
     * network I/O, so callers need a background thread.
     */
    fun getContentType(url: String?): String {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            connection.connect()
            val contentType = connection.contentType
            connection.disconnect()
            contentType
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Keeps urlId unchanged when it names an existing local file; otherwise joins MTCore.docfw(),
     * the stored "key_id_category_wallpaper" value, a slash and urlId, or returns an empty string
     * when MTCore.isn() is false.
     */
    fun getUrlWallpaper(urlId: String): String {
        var data = urlId
        if (!File(data).exists()) {
            data = if (MTCore.isn()) {
                MTCore.docfw() + Hawk.get("key_id_category_wallpaper", "") + "/" + urlId
            } else {
                ""
            }
        }
        return data
    }

    fun getReferer(link: String): String {
        val uri = Uri.parse(link)
        val host = uri.host
        return if (host != null) {
            "https://$host/"
        } else {
            // Handle the case where the host is null
            ""
        }
    }

    /**
     * True when the domain contains any of five single values from PreEncrypted or passes
     * checkDomainParsingInPageStarted; contains is a substring test, so longer hosts and
     * subdomains also match.
     */
    fun checkDomainHaveVideoResolution(domain: String): Boolean {
        return (domain.contains(PreEncrypted.get(MyApp.getInstance()).getDmav()) || domain.contains(PreEncrypted.get(
            MyApp.getInstance()
        ).getEpav()) || domain.contains(PreEncrypted.get(MyApp.getInstance()).getTxav()) || domain.contains(
            PreEncrypted.get(
                MyApp.getInstance()
            ).getPhdvav()
        ) || domain.contains(PreEncrypted.get(MyApp.getInstance()).getVmav())
                || checkDomainParsingInPageStarted(domain))
    }

    /**
     * Combines the three variant checks with one more single-value substring test from
     * PreEncrypted.
     */
    fun checkDomainParsingInPageStarted(domain: String): Boolean {
        return domainXsAndVariant(domain) || domainPhAndVariant(domain) || domainXhAndVariant(domain) || domain.contains(
            PreEncrypted.get(MyApp.getInstance()).getYpav()
        )
    }

    /**
     * The stored value is a comma-separated list: a null value returns false, and any entry found
     * as a substring of domain returns true.
     */
    fun domainXsAndVariant(domain: String): Boolean {
        val getDomainXsAndVariant = PreEncrypted.get(MyApp.getInstance()).getXvav() ?: return false
        val split = getDomainXsAndVariant.split(",")
        return if (split.isNotEmpty()) {
            split.any { domain.contains(it) }
        } else {
            false
        }
    }

    /**
     * Single-value substring test, unlike the comma-list checks on either side of it.
     */
    fun domainPhAndVariant(domain: String): Boolean {
        return domain.contains(PreEncrypted.get(MyApp.getInstance()).getPhav())
    }

    /**
     * Same comma-separated matching as domainXsAndVariant, against a different PreEncrypted value.
     */
    fun domainXhAndVariant(domain: String): Boolean {
        val getDomainXhAndVariant = PreEncrypted.get(MyApp.getInstance()).getXhav() ?: return false
        val split = getDomainXhAndVariant.split(",")
        return if (split.isNotEmpty()) {
            split.any { domain.contains(it) }
        } else {
            false
        }
    }

    /**
     * Returns width to height in pixels, or 0 to 0 for a null context. On API 30 and later it
     * measures the current window bounds; earlier versions read the real display metrics, which
     * include system decoration areas.
     */
    fun getPhysicalScreenSize(context: Context?): Pair<Int, Int> {
        val (width, height) = if (context != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = context.getSystemService(WindowManager::class.java).currentWindowMetrics
                metrics.bounds.right - metrics.bounds.left to metrics.bounds.bottom - metrics.bounds.top
            } else {
                val dm = DisplayMetrics()
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.defaultDisplay.getRealMetrics(dm)

                dm.widthPixels to dm.heightPixels
            }
        } else 0 to 0
        return width to height
    }

    @SuppressLint("DefaultLocale")
    fun formatCountdownTime(milliseconds: Long): Array<String> {
        val millisPerDay = 24 * 60 * 60 * 1000
        val remainingMillisAfterDays = milliseconds - (milliseconds / millisPerDay) * millisPerDay
        val millisPerHour = 60 * 60 * 1000
        val hours = remainingMillisAfterDays / millisPerHour
        val remainingMillisAfterHours = remainingMillisAfterDays - hours * millisPerHour
        val millisPerMinute = 60 * 1000
        val minutes = remainingMillisAfterHours / millisPerMinute
        val remainingMillisAfterMinutes = remainingMillisAfterHours - minutes * millisPerMinute
        val seconds = remainingMillisAfterMinutes / 1000

        val str = String.format("%02d-%02d-%02d", hours, minutes, seconds)
        val regex = Regex("-")

        // The fields were joined with dashes so this split yields the three-element array.
        return regex.split(str, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    fun formatMillisecondsToMMSS(milliseconds: Long): String {

        // Chuyển đổi từ milliseconds sang phút và giây
        val minutes = (milliseconds / 1000) / 60
        // Minutes are not capped at 60, so 3725000 ms gives "62:05".
        val seconds = (milliseconds / 1000) % 60

        // Định dạng kết quả với số không đứng trước nếu cần
        val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

        return formattedTime
    }

    /**
     * Picks one unit from byteTotal and applies it to both numbers with two decimals in the
     * default locale's format, so 524288 of 1572864 bytes gives "0.50/1.50 MB". Totals below 1024
     * print whole bytes with no space before "B".
     */
    fun getByteDownloadPerTotal(byteLength: Long, byteTotal: Long): String {
        val strBuffer = StringBuffer()
        val format: NumberFormat = DecimalFormat("0.00")
        if (byteTotal >= (1024 * 1024 * 1024).toLong()) {
            strBuffer.append(format.format((byteLength.toDouble() / (1024 * 1024 * 1024).toDouble())))
            strBuffer.append("/")
            strBuffer.append(format.format((byteTotal.toDouble() / (1024 * 1024 * 1024).toDouble())))
            strBuffer.append(" GB")
        } else if (byteTotal >= (1024 * 1024).toLong()) {
            strBuffer.append(format.format((byteLength.toDouble() / (1024 * 1024).toDouble())))
            strBuffer.append("/")
            strBuffer.append(format.format((byteTotal.toDouble() / (1024 * 1024).toDouble())))
            strBuffer.append(" MB")
        } else if (byteTotal >= 1024) {
            strBuffer.append(format.format((byteLength.toDouble() / 1024.toDouble())))
            strBuffer.append("/")
            strBuffer.append(format.format((byteTotal.toDouble() / 1024.toDouble())))
            strBuffer.append(" KB")
        } else {
            strBuffer.append(byteLength.toInt())
            strBuffer.append("/")
            strBuffer.append(byteTotal.toInt())
            strBuffer.append("B")
        }
        return strBuffer.toString()
    }

    fun String.emailHide(character: String = "*"): String {
        val indexOfAt = indexOf("@")
        return if (indexOfAt >= 0) {
            val emailPostfix = substring(indexOfAt, this.length)
            val emailPrefix = substring(0, indexOfAt)
            var formattedEmail: String
            when {
                emailPrefix.length <= 3 -> {
                    formattedEmail = ""
                    repeat(emailPrefix.length) { formattedEmail += character }
                }

                emailPrefix.length <= 4 -> {
                    formattedEmail = emailPrefix.substring(0, 1)
                    val characterHide = emailPrefix.substring(1, emailPrefix.length)
                    repeat(characterHide.length) { formattedEmail += character }
                }

                emailPrefix.length <= 5 -> {
                    formattedEmail = emailPrefix.substring(0, 2)
                    val characterHide = emailPrefix.substring(2, emailPrefix.length)
                    repeat(characterHide.length) { formattedEmail += character }
                }

                emailPrefix.length >= 6 -> {
                    var mask = emailPrefix.substring(0, 2)
                    val characterHide = emailPrefix.substring(2, emailPrefix.length - 2)

                    repeat(characterHide.length) { mask += character }

                    formattedEmail = mask + emailPrefix.substring(emailPrefix.length - 2)
                }

                else -> formattedEmail = ""
            }
            formattedEmail + emailPostfix
        } else {
            "form error"
        }
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8; malformed input makes
     * Base64.decode throw IllegalArgumentException.
     */
    fun String.base64ToString(): String {
        val decodeData = Base64.decode(this, Base64.DEFAULT)
        return String(decodeData, StandardCharsets.UTF_8)
    }

    /**
     * DEFAULT flags wrap long output and end it with a newline, and base64ToString accepts that
     * form back.
     */
    fun String.toBase64(): String {
        val data = toByteArray(StandardCharsets.UTF_8)
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     * Ads are blocked for purchasers and when DeviceUtil reports no connection; otherwise the
     * placement's isActive flag from AdsInventoryManager decides.
     */
    fun adsCanShow(context: Context, placement: String): Boolean {
        return if (isVip() || !DeviceUtil.isConnected(context))
            false
        else {
            val adsPlacement = AdsInventoryManager.get().getAdsPlacement(placement)
            adsPlacement.isActive
        }
    }

    /**
     * Copies raw pixel rows (rowBytes * height bytes, row padding included) with no PNG or JPEG
     * encoding; a null bitmap gives an empty array.
     */
    fun bitmapToByteArray(bitmap: Bitmap?): ByteArray {
        if (null == bitmap)
            return byteArrayOf()
        val byteBuffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
        bitmap.copyPixelsToBuffer(byteBuffer)
        return byteBuffer.array()
    }

    fun initConfigDownloaderM3u8(context: Context, path: String): VideoDownloadConfig {
        // Sets the cache root to path, 120000 ms timeouts, three concurrent downloads, certificate
        // checks kept on and merged m3u8 output, then returns the built config for the caller to
        // use.
        return VideoDownloadManager.Build(context)
            .setCacheRoot(path)
            .setTimeOut(120000, 120000)
            .setConcurrentCount(3)
            .setIgnoreCertErrors(false)
            .setShouldM3U8Merged(true)
            .buildConfig()
    }

    /**
     * Below API 30 the folder sits at the external storage root; from API 30 it sits inside the
     * public Downloads directory with a trailing separator. Returns an empty string when the
     * folder neither exists nor can be created, and mkdir creates only the last level.
     */
    fun initPathStorage(): String {
        val rootDownload: String
        if (Build.VERSION.SDK_INT < 30) {
            rootDownload = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator +
                    "AnyDownloader"
        } else {
            rootDownload = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).path +
                    File.separator +
                    "AnyDownloader/"
        }
        val rootDirectory = File(rootDownload)
        return if (rootDirectory.exists() || rootDirectory.mkdir()) {
            rootDownload
        } else {
            ""
        }
    }

    fun toDate(dateInMillis: Long, pattern: String = "dd/MM/yyyy"): String {
        // Formats in the default time zone with a fixed English locale, so month names in a custom
        // pattern stay English.
        val formatter = SimpleDateFormat(pattern, Locale("en", "en"))
        val calendar = toCalendar(dateInMillis)
        return formatter.format(calendar.time)
    }

    /**
     * Formatting and then parsing again drops every field the pattern omits; with the default
     * pattern this is local midnight of that day, or 0 if parsing fails.
     */
    fun toStartDate(dateInMillis: Long, pattern: String = "dd/MM/yyyy"): Long {
        val date = toDate(dateInMillis, pattern)
        return SimpleDateFormat(
            pattern,
            Locale.getDefault()
        ).parse(date)?.time ?: 0
    }

    fun toEndDate(dateInMillis: Long, pattern: String = "dd/MM/yyyy"): Long {
        val date = toDate(dateInMillis, pattern)
        // Adds a fixed 86400000 ms to the parsed start of the day.
        return (SimpleDateFormat(
            pattern,
            Locale.getDefault()
        ).parse(date)?.time ?: 0) + (1000 * 60 * 60 * 24)
    }

    fun toCalendar(timeInMillis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar
    }

    /**
     * Changes the status bar color.
     *
     * @param activity [Activity] to get window to modify
     * @param colorId color resource id
     */
    fun setStatusBarColor(activity: Activity, @ColorRes colorId: Int) {
        // Only Resources.NotFoundException from an unknown colorId is caught and printed; a null
        // window returns with no change.
        try {
            val window = activity.window ?: return

            // The status bar takes statusBarColor only while system bar backgrounds are drawn and
            // the translucent-status flag is cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = activity.resources.getColor(colorId)
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
    }
}
