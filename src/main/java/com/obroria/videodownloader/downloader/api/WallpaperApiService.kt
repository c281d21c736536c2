/*
 * Retrofit suspend calls that fetch the wallpaper categories and then one category's wallpapers,
 * as paths relative to the client's base URL.
 */
package com.obroria.videodownloader.downloader.api

import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoriesWallpaper
import com.obroria.videodownloader.downloader.api.response.wallpaper.DetailCategoryWallpaper
import retrofit2.http.GET
import retrofit2.http.Path

interface WallpaperApiService {
    @GET("{categories}")
    suspend fun getCategories(@Path("categories") categories: String): CategoriesWallpaper

    /**
     * A slash inside id or category is percent-encoded rather than starting a new segment.
     */
    @GET("{id}/{category}")
    suspend fun getWallpapers(@Path("id") id: String, @Path("category") category: String): DetailCategoryWallpaper
}
