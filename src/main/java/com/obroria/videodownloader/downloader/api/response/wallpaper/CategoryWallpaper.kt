/*
 * Models one wallpaper category that typeModel marks as either real data or an ads entry.
 */
package com.obroria.videodownloader.downloader.api.response.wallpaper

data class CategoryWallpaper(
    var id: String,
    val name: String,
    val show: String,
    val thumb: String,
    val type: String
) {
    var typeModel: Type = Type.DATA

    /**
     * Copies typeModel by hand, because it sits outside the constructor and copy() would reset it
     * to DATA.
     */
    fun clone(): CategoryWallpaper {
        return CategoryWallpaper(
            id,
            name,
            show,
            thumb,
            type
        ).also { clone ->
            clone.typeModel = this@CategoryWallpaper.typeModel
        }
    }

    enum class Type {
        DATA,
        ADS
    }
}
