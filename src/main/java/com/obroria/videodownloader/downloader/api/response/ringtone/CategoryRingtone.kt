/*
 * One ringtone category record with id, item count, thumbnail and name.
 */
package com.obroria.videodownloader.downloader.api.response.ringtone

data class CategoryRingtone(
    val id: String,
    val count: Int,
    val thumb: String,
    val name: String,
    val show: String,
    val type: String
)
