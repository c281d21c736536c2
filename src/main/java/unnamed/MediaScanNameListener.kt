/*
 * Scan-completion listener whose callback converts the reported uri to a string, treating a null
 * uri as the text null.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import java.util.Objects

internal class MediaScanNameListener(
    val fileName: String,
    directory: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Objects.toString(uri)
    }
}
