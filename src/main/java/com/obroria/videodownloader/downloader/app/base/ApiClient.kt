/*
 * Builds one shared Retrofit client and one ApiService from it, both created lazily on first
 * request and then reused. getApiService goes through getRetrofit, so the first call to either
 * builds the client. Both methods are synchronized on the object, so concurrent first calls cannot
 * create two instances.
 */
package com.obroria.videodownloader.downloader.app.base

import com.google.gson.GsonBuilder
import com.obroria.videodownloader.downloader.core.MTCore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    /**
     * Time Out in Seconds for Connect and Read
     */
    private const val timeOutSeconds: Long = 10
    private var retrofit: Retrofit? = null
    private var apiService: ApiService? = null
    @Synchronized
    fun getApiService():ApiService {
        if (apiService == null) {
            apiService=  getRetrofit().create(ApiService::class.java)
        }
        return apiService!!
    }
    @Synchronized
    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            val okHttpClient = OkHttpClient.Builder()
            // Lenient Gson accepts slightly malformed JSON bodies instead of failing the
            // conversion. The 10-second limit applies separately to connecting and to each read.
            val gson = GsonBuilder().setLenient().create()
            okHttpClient.connectTimeout(timeOutSeconds, TimeUnit.SECONDS)
            okHttpClient.readTimeout(timeOutSeconds, TimeUnit.SECONDS)
            retrofit = Retrofit.Builder()
                .baseUrl(MTCore.dmpw())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient.build())
                .build()
        }
        return retrofit!!
    }

}
