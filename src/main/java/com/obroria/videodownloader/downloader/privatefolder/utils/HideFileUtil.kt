/*
 * Hides or reveals a file by renaming it to add or remove a leading dot, then rescans the new path
 * so media listings pick up the change. Results reach the optional callback as (renamed, path). On
 * success the callback runs only after the media scan finishes.
 */
package com.obroria.videodownloader.downloader.privatefolder.utils

import android.app.Activity
import android.media.MediaScannerConnection
import com.obroria.videodownloader.downloader.app.ext.getFilenameFromPath
import com.obroria.videodownloader.downloader.app.ext.getParentPath
import java.io.File

object HideFileUtil {
    /** The form of the callers that pass the activity first: the same as the extension below. */
    @JvmName("toggleFileVisibilityOf")
    fun toggleFileVisibility(context: Activity, filePath: String, isHidden: Boolean, callback: ((pathsAffected: Boolean, newPath: String) -> Unit)? = null) =
        context.toggleFileVisibility(filePath, isHidden, callback)

    fun Activity.toggleFileVisibility(oldPath: String, hide: Boolean, callback: ((pathsAffected: Boolean, newPath: String) -> Unit)? = null) {
        val parentPath = oldPath.getParentPath()
        val filename = oldPath.getFilenameFromPath()
        // Because && binds tighter than ||, this returns when the name already matches the wanted
        // state. The callback then gets the parent directory rather than a file path.
        if (hide && filename.startsWith('.') || !hide && !filename.startsWith('.')) {
            callback?.invoke(false, parentPath) // already hidden/unhidden
            return
        }

        // Hiding "clip.mp4" gives ".clip.mp4", and revealing ".clip.mp4" gives "clip.mp4".
        val newFilename = if (hide) ".${filename.trimStart(*charArrayOf())}" else filename.substring(1, filename.length)
        var newPath = "$parentPath/$newFilename"
        val oldFile = File(oldPath)

        if (File(newPath).exists()) {
            // already exists, add a timestamp to avoid overwriting it; the leading dot only hides
            newPath = "$parentPath/${if (hide) "." else ""}${System.currentTimeMillis()}_${newFilename.trimStart(*charArrayOf())}"
        }

        if (oldFile.exists() && oldFile.renameTo(File(newPath))) {
            MediaScannerConnection.scanFile(this, arrayOf(newPath), arrayOf("video/*")) { _, _ ->
                callback?.invoke(true, newPath)
            }
        } else {
            // Reached when the source file is gone or the rename fails; the path reported is the
            // one that was attempted.
            callback?.invoke(false, newPath)
        }
    }
}
