/*
 * Retrofit interface for the ringtone API. getCategories requests the path given as its argument,
 * and getRingtones requests id/category, both relative to the base URL.
 */
package com.obroria.videodownloader.downloader.api

import com.obroria.videodownloader.downloader.api.response.ringtone.CategoriesRingtone
import com.obroria.videodownloader.downloader.api.response.ringtone.DetailCategory
import retrofit2.http.GET
import retrofit2.http.Path

interface RingtoneApiService {
    @GET("{categories}")
    suspend fun getCategories(@Path("categories") categories: String): CategoriesRingtone

    @GET("{id}/{category}")
    suspend fun getRingtones(@Path("id") id: String, @Path("category") category: String): DetailCategory
}
