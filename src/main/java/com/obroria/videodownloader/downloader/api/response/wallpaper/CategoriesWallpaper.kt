/*
 * Gson maps the response keys lists, rescode and resmsg here, and the category list stays an
 * unparsed string.
 */
package com.obroria.videodownloader.downloader.api.response.wallpaper

import com.google.gson.annotations.SerializedName

data class CategoriesWallpaper(
    @SerializedName("lists")
    val categories: String,
    @SerializedName("rescode")
    val resCode: String,
    @SerializedName("resmsg")
    val resMsg: String
)
