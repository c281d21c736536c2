/*
 * Holds one suggested site as a Parent; Gson fills link from the JSON key domain and linkFavicon
 * from icon.
 */
package com.obroria.videodownloader.downloader.suggestsite.model

import com.google.gson.annotations.SerializedName
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent

data class SuggestSiteModel(
    @SerializedName("title")
    override var title: String,
    @SerializedName("domain")
    override var link: String,
    @SerializedName("icon")
    override var linkFavicon: String,

    ) : Parent()
