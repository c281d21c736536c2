/*
 * Serializable ringtone metadata; position and statePlay are mutable, default to 0 and -1, and
 * take part in equals and hashCode.
 */
package com.obroria.videodownloader.downloader.api.response.ringtone

import java.io.Serializable

data class Ringtone(
    val artist: String,
    val duration: Int,
    val format: String,
    val id: Int,
    val kbps: String,
    val name: String,
    val size: Int,
    val url: String,
    var position: Long = 0,
    var statePlay: Int = -1,
) : Serializable
