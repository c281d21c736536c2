package unnamed

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri

/**
 * Once the scanner has indexed the downloaded sound, writes its ringtone/notification/alarm flags
 * into that MediaStore row and makes it the default sound of the given RingtoneManager type. The
 * callback gets false when the scan gave no uri or either step failed.
 */
class MediaScanCompletedListener(
    private val context: Context,
    private val values: ContentValues,
    private val type: Int,
    private val callback: ((Boolean) -> Unit)?
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (uri == null) {
            callback?.invoke(false)
            return
        }
        try {
            context.contentResolver.update(uri, values, null, null)
            RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
            callback?.invoke(true)
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke(false)
        }
    }
}
