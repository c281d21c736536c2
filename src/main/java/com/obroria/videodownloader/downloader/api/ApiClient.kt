/*
 * Holds shared, lazily created Retrofit clients and API services built from two MTCore base URLs.
 * getRetrofitInstance creates the main Retrofit once under the object's lock. The ringtone service
 * is created from that instance. The wallpaper service is built from a copy of its builder,
 * pointed at the second URL. Each accessor caches its result, so later calls return the same
 * object.
 */
package com.obroria.videodownloader.downloader.api

import com.obroria.videodownloader.downloader.core.MTCore
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val baseUrl= MTCore.docf()
    private val wallpaperBaseUrl= MTCore.docfw()

    private var retrofit: Retrofit? = null
    /**
     * Each call creates a new OkHttpClient with 15-second connect and read timeouts. The client
     * and base URL set here replace any that came with the incoming builder.
     */
    private fun buildRetrofit(builder: Retrofit.Builder,baseUrl:String): Retrofit {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
        }.build()

        return builder
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * This locks the same object monitor as the service getters, so calling it from inside their
     * synchronized blocks is reentrant.
     */
    @Synchronized
    fun getRetrofitInstance(): Retrofit {
        return try {
            if (retrofit == null) {
                retrofit = createRetrofit()
            }
            retrofit ?: createRetrofit()
        } catch (ex: Exception) {
            ex.printStackTrace()
            retrofit ?: createRetrofit()
        }
    }

    private fun createRetrofit(): Retrofit {
        return buildRetrofit(
            Retrofit.Builder(),
            baseUrl
        )
    }

    private var ringtoneApiService: RingtoneApiService? = null
    fun getRingtoneApiService(): RingtoneApiService {
        return synchronized(this) {
            if (ringtoneApiService == null) {
                ringtoneApiService = getRetrofitInstance().create(RingtoneApiService::class.java)
            }
            ringtoneApiService ?: getRetrofitInstance().create(RingtoneApiService::class.java)
        }
    }

    private var wallpaperApiService: WallpaperApiService? = null
    fun getWallpaperApiService(): WallpaperApiService {
        return synchronized(this) {
            if (wallpaperApiService == null) {
                // Starting from newBuilder keeps the main instance's settings, and buildRetrofit
                // then swaps in the wallpaper base URL.
                wallpaperApiService = buildRetrofit(
                    getRetrofitInstance().newBuilder(),
                    wallpaperBaseUrl
                ).create(WallpaperApiService::class.java)
            }
            wallpaperApiService ?: buildRetrofit(
                getRetrofitInstance().newBuilder(),
                wallpaperBaseUrl
            ).create(WallpaperApiService::class.java)
        }
    }
}
