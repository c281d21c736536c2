/*
 * Posts an EmailBody to send-email, relative to the base URL, and returns the reply body as a
 * String.
 */
package com.obroria.videodownloader.downloader.app.base

import com.obroria.videodownloader.downloader.privatefolder.model.EmailBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("send-email")
    suspend fun getServer(@Body body: EmailBody): String
}
