/*
 * When the scan completes, passes true and newPath's current element to callback, ignoring the
 * scanned path and uri; nothing happens if callback is null.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

internal class ScanCompletedListener(
    val callback: Function2<Boolean, String, Any?>?,
    val newPath: Ref.ObjectRef<String>
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        callback?.invoke(true, newPath.element)
    }
}
