/*
 * Room row for the DownloadHistory table, keyed by time, holding the Parent fields plus a nullable
 * Bitmap. Storing a Bitmap in Room needs a type converter.
 */
package com.obroria.videodownloader.downloader.model.historyandbookmark

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DownloadHistory")
data class DownloadHistory(
    override val title: String,
    @PrimaryKey val time: Long,
    override val link: String,
    override val linkFavicon: String,
    val bitmap: Bitmap?
) : Parent()
