/*
 * Room row for the History table, keyed by link, so there is one row per link. Its time is mutable
 * and defaults to 0.
 */
package com.obroria.videodownloader.downloader.model.historyandbookmark

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "History")
data class History(
    override val title: String,
    var time: Long = 0,
    @PrimaryKey override val link: String,
    override val linkFavicon: String
) : Parent()
