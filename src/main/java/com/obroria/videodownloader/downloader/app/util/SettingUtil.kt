/*
 * Holds stateless helpers used across the app for phone formatting, probing an HTTP response
 * header, storing the accent color and tinting views. setColor writes the accent color under the
 * "color" key in the default shared preferences, and getColor reads it back. The Context-based
 * state list builders call getColor, so a saved color flows into their tints. The URL helpers work
 * on plain strings with a regex or prefix checks. The drawable helpers cast a view's background to
 * GradientDrawable or StateListDrawable and change it in place, so the view must already have that
 * kind of background.
 */
package com.obroria.videodownloader.downloader.app.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadService
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.ext.LoadingCallback
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.roundToInt
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.MultiCallbackAdapter

object SettingUtil {

    /**
     * Sets a fixed Referer on every request passing through the chain; header() replaces any
     * Referer already present rather than adding a second one.
     */
    class AuthTokenInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request: Request = chain.request()
            val newRequest: Request = request.newBuilder()
                .header("Referer", " https://www.tiktok.com/")
                .build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Lấy số điện thoại Đa quốc gia, đang hỗ trợ của Việt nam
     */
    fun formatPhone(phoneNumber: String): String {
        if (phoneNumber.isEmpty()) return ""
        var finalPhone = phoneNumber
        // For example "+84912345678" and "0912345678" both become "(+84) 912345678", while any
        // other non-empty input is returned unchanged.
        if (phoneNumber.startsWith("+84")) {
            finalPhone = "(+84) ${phoneNumber.substring(3, phoneNumber.length)}"
        } else if (phoneNumber.startsWith("0")) {
            finalPhone = "(+84) ${phoneNumber.substring(1, phoneNumber.length)}"
        }
        return finalPhone
    }

    @Throws(IOException::class)
    fun getSizeOfFile(url: String) {
        // A new client is built on each call so the interceptor is attached; execute() throws
        // IOException on network failure, use closes the response after the header is read, and a
        // missing Content-Length prints null.
        val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor()).build()
        val request: Request = Request.Builder().url(url).build()
        val fileSize: String? = client.newCall(request).execute().use { it.headers["Content-Length"] }
        println("file size: $fileSize")
    }

    fun getColor(context: Context): Int {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val defaultColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val color = sharedPreferences.getInt("color", defaultColor)
        // A stored color whose alpha is below 0xFF is replaced by the default, so 0x80FF0000 falls
        // back to colorPrimary; 0 fails the first test and is returned as stored.
        return if (color != 0 && Color.alpha(color) != 0xFF) defaultColor else color
    }

    fun setColor(context: Context, color: Int) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPreferences.edit().putInt("color", color).apply()
    }

    fun getRequestTop(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Defaults to true when the "top" key has never been written.
        return sharedPreferences.getBoolean("top", true)
    }

    fun getColorStateList(context: Context): ColorStateList {
        // The first state set that matches wins, so checked views get the accent color and the
        // empty set catches every other state with black_1.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()
        )

        val colors = intArrayOf(
            getColor(context), ContextCompat.getColor(context, R.color.black_1)
        )
        return ColorStateList(states, colors)
    }

    /**
     * The parameter is the checked color itself rather than a context, and black_1 is resolved
     * through the application from Utils.getApp().
     */
    fun getColorStateList(context: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()
        )

        val colors = intArrayOf(
            context, ContextCompat.getColor(Utils.getApp(), R.color.black_1)
        )
        return ColorStateList(states, colors)
    }

    fun getOneColorStateList(color: Int): ColorStateList {
        // A single empty state set matches every state, so the list yields the one color whatever
        // the view's state.
        val states = arrayOf(
            intArrayOf()
        )

        val colors = intArrayOf(color)
        return ColorStateList(states, colors)
    }

    fun getOneColorStateList(context: Context): ColorStateList {
        val states = arrayOf(
            intArrayOf()
        )

        val colors = intArrayOf(getColor(context))
        return ColorStateList(states, colors)
    }

    fun translucentColor(color: Int): Int {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val opacity = 50F
        // Only alpha is halved and rounded: an opaque 255 becomes round(127.5) = 128, so
        // 0xFF3366CC turns into 0x803366CC.
        return Color.argb((alpha * (opacity / 100)).roundToInt(), red, green, blue)
    }

    fun getLastBitFromUrl(url: String): String {
        return url.replaceFirst(".*/([^/?]+).*".toRegex(), "$1").substringBeforeLast(".")
    }

    fun isM3U8Link(link: String): Boolean {
        // True only for links starting with one of these two exact prefixes, so the check is
        // case-sensitive and requires https.
        return link.startsWith("https://www.twitter.com") || link.startsWith("https://twitter.com")
    }

    fun setLoadingColor(color: Int, loadsir: LoadService<Any>) {
       // The callback registered for LoadingCallback is handed a MultiCallbackAdapter built from
       // color.
       loadsir.setCallBack(LoadingCallback::class.java, MultiCallbackAdapter(color))
    }

    fun setShapColor(view: View, color: Int) {
        // Throws ClassCastException if the background is not a GradientDrawable.
        val shape = (view.background) as GradientDrawable
        shape.setColor(color)
    }

    fun setShapColor(view: View, color: IntArray, orientation: GradientDrawable.Orientation) {
        val shape = (view.background) as GradientDrawable
        // Orientation is set before the colors so the new gradient is drawn in the given
        // direction.
        shape.orientation = orientation
        shape.setColors(color)
    }

    fun setSelectorColor(view: View, colorNormal: Int, colorPress: Int) {
        // This cast sits outside the try, so a background that is not a StateListDrawable throws
        // ClassCastException to the caller.
        val modernStateListDrawable = view.background as StateListDrawable

        // The state accessors are hidden API, so they are reached through reflection
        try {
            val stateCountMethod: Method =
                StateListDrawable::class.java.getDeclaredMethod("getStateCount")
            val getStateDrawableIndexMethod: Method = StateListDrawable::class.java.getDeclaredMethod(
                "getStateSet", *arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
            val getStateSelector: Method =
                StateListDrawable::class.java.getDeclaredMethod("getStateDrawable", Int::class.javaPrimitiveType!!)
            // Entries are visited by index; the entry with an empty state set is the default one
            // and gets colorNormal, and every entry with states gets colorPress, each of which
            // must be a GradientDrawable.
            val count = stateCountMethod.invoke(modernStateListDrawable) as Int
            for (action in 0 until count) {
                val stateResId = getStateDrawableIndexMethod.invoke(modernStateListDrawable, action) as IntArray
                if (stateResId.size == 0) {
                    val shape = getStateSelector.invoke(modernStateListDrawable, action) as GradientDrawable
                    shape.setColor(colorNormal)
                } else {
                    // Configure selected
                    for (index in stateResId.indices) {
                        val shape = getStateSelector.invoke(modernStateListDrawable, action) as GradientDrawable
                        shape.setColor(colorPress)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            // Reflection failures are only logged, so entries already recolored before the failure
            // keep their new color.
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
