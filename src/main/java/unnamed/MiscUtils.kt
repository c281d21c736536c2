/*
 * Static helpers for null checks, string building, error reporting and integer scaling.
 */
package unnamed

import com.google.android.gms.internal.ads.zzea

import kotlin.jvm.internal.Intrinsics

object MiscUtils {
    @JvmStatic
    fun checkParamsNotNull(
        mediaId: String?,
        messageId: String?,
        apiName: String?,
        title: String?,
        body: String?,
        menuItemsJson: String?,
    ) {
        // checkNotNullParameter throws when its first argument is null, so mediaId, apiName and
        // body are the values tested.
        Intrinsics.checkNotNullParameter(mediaId, messageId)
        Intrinsics.checkNotNullParameter(apiName, title)
        Intrinsics.checkNotNullParameter(body, menuItemsJson)
    }

    @JvmStatic
    fun appendLongAndString(sb: StringBuilder, close: Long, s: String): String {
        sb.append(close)
        sb.append(s)
        return sb.toString()
    }

    @JvmStatic
    fun reportFailure(logTag: String?, realFunction: String, args: String?) {
        zzea.zzf(args, realFunction + logTag)
    }

    /**
     * Integer division truncates: 10, 3, 4, 5 gives 30 / 4 = 7, plus 5 = 12.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, scaleFactorWidth: Int, scaleFactorHeight: Int, i1: Int): Int =
        (value * scaleFactorWidth) / scaleFactorHeight + i1
}
