/*
 * Gson fills this from basecategory, baseurl and wallpaper_items, and the wallpaper items arrive
 * as an unparsed string.
 */
package com.obroria.videodownloader.downloader.api.response.wallpaper

import com.google.gson.annotations.SerializedName

data class DetailCategoryWallpaper(
    @SerializedName("basecategory")
    val baseCategory: String,
    @SerializedName("baseurl")
    val baseUrl: String,
    @SerializedName("wallpaper_items")
    val wallpapers: String
)
