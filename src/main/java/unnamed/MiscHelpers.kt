/*
 * Holds small static helpers for string building, arithmetic, substrings and map setup, and
 * implements o2.a_2 by passing the bundle to fo.ooooooo and returning its result.
 */
package unnamed

import android.os.Bundle

import com.applovin.impl.fo
import com.applovin.impl.o2
import com.inmobi.media.z1
import com.inmobi.media.z2

import org.json.JSONException

class MiscHelpers : o2.a_2 {

    companion object {

        @JvmStatic
        fun reportJsonError(e: JSONException, handler: z2) {
            handler.a(z1(e))
        }

        @JvmStatic
        fun appendInt(
            base: String,
            value: Int,
        ): String {
            return base + value
        }

        @JvmStatic
        fun invokeWithSum(
            first: Int,
            second: Int,
            callback: (Int) -> Unit,
        ) {
            callback(first + second)
        }

        @JvmStatic
        fun substringRange(
            endBase: Int,
            endOffset: Int,
            source: String,
            startIndex: Int,
        ): String {
            // The end index is endBase + endOffset and is exclusive, so source "abcdef",
            // startIndex 1, endBase 2 and endOffset 2 give "bcd"; out-of-range or reversed indices
            // throw.
            return source.subSequence(startIndex, endBase + endOffset).toString()
        }

        // The joined message is built but not used
        @JvmStatic
        fun checkMessage(
            first: String,
            second: String,
            error: Exception,
            prefix: String,
        ) {
            val message = prefix + error.message
        }

        @JvmStatic
        fun appendHex(
            value: Int,
            builder: StringBuilder,
        ): String {
            // Negative values are written as unsigned two's complement, so -1 appends "ffffffff",
            // and the returned string also holds whatever the builder already contained.
            builder.append(java.lang.Integer.toHexString(value))
            return builder.toString()
        }

        @JvmStatic
        fun putNewList(
            map: MutableMap<Any?, Any?>,
            key: Any?,
        ): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // Any value already stored under key is replaced by the new empty list, not reused.
            map[key] = list
            return list
        }

        @JvmStatic
        fun computeIndex(
            value: Int,
            divisor: Int,
            multiplier: Int,
            addend: Int,
        ): Int {
            // Integer division truncates first: value 7, divisor 2, multiplier 3 and addend 1 give
            // 7/2=3, 3*3=9, 9+1=10, and divisor 0 throws ArithmeticException.
            return value / divisor * multiplier + addend
        }
    }

    override fun a(bundle: Bundle): o2 = fo.ooooooo(bundle)
}
