/*
 * Gson response carrying the ringtone category list as a raw string, plus result code and message.
 */
package com.obroria.videodownloader.downloader.api.response.ringtone

import com.google.gson.annotations.SerializedName

data class CategoriesRingtone(
    @SerializedName("lists")
    val categories: String,
    @SerializedName("rescode")
    val resCode: String,
    @SerializedName("resmsg")
    val resMsg: String,
)
