package com.obroria.videodownloader.downloader.model.video

import android.graphics.Bitmap

import com.obroria.videodownloader.downloader.app.MyApp

import java.io.File

data class VideoItem(
    var name: String,
    val url: String,
    val cookie: String?,
    val referer: String,
    var duration: String?,
    var size: Long?,
    var bitmap: Bitmap?,
    val contentType: String,
    val resolution: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isDownLoaded: Boolean = false

    val fileName: String get() = "$name.mp4"
    /**
     * Rebuilt from the current name on every access; updateNewName depends on this.
     */
    val file: File get() = File(MyApp.pathDirectory, fileName)
    val filePath: String get() = file.path

    /**
     * Appends "(1)" to "(100)" to the name until no file with that name exists;
     * keeps the original name if all of them are taken.
     */
    fun updateNewName(): String {
        // Kept so each try builds on the original name, e.g. clip(2) rather than clip(1)(2).
        val oldName = name
        for (i in 1..100) {
            name = "$oldName($i)"
            if (!file.exists()) return name
        }
        name = oldName
        return oldName
    }
}
