/*
 * Serializable Gson request body pairing an email with a code, both defaulting to empty strings.
 */
package com.obroria.videodownloader.downloader.privatefolder.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmailBody(
    @SerializedName("email")
    var email: String = "",
    @SerializedName("code")
    var code: String = "",
) : Serializable
