/*
 * Holds one wallpaper's id, name and author details, and being Serializable lets it go through
 * Java object serialization.
 */
package com.obroria.videodownloader.downloader.api.response.wallpaper

import java.io.Serializable

data class Wallpaper(
    val author: String,
    val authorUrl: String,
    val cc: String,
    val ccUrl: String,
    val id: Int,
    val name: String,
    val urlId: String
) : Serializable
