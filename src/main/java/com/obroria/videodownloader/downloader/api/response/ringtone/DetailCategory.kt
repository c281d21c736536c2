/*
 * Gson response for a category's detail, holding base category, base URL and ring items as plain
 * strings.
 */
package com.obroria.videodownloader.downloader.api.response.ringtone

import com.google.gson.annotations.SerializedName

data class DetailCategory(
    @SerializedName("basecategory")
    val baseCategory: String,
    @SerializedName("baseurl")
    val baseUrl: String,
    @SerializedName("ring_items")
    val ringtones: String
)
