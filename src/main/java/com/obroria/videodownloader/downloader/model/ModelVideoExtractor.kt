/*
 * Holds one extracted video. Only url is required, and duration and title can be changed after the
 * object is built.
 */
package com.obroria.videodownloader.downloader.model

data class ModelVideoExtractor(
    val url: String,
    var duration: String? = null,
    val size: Long? = null,
    val thumbUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    var title: String? = null
)
