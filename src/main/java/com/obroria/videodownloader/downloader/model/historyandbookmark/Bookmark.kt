/*
 * Room row for the Bookmark table, keyed by time, so two bookmarks with equal time values would
 * share one key.
 */
package com.obroria.videodownloader.downloader.model.historyandbookmark

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Bookmark")
data class Bookmark(
    override val title: String,
    @PrimaryKey val time: Long,
    override val link: String,
    override val linkFavicon: String
) : Parent()
