package com.obroria.videodownloader.downloader.app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's plain settings: counters, flags and the sale minutes. Must be initialised once from
 * MyApp.onCreate before preferences is read.
 */
object Prefs {
    private const val NAME = "app_prefs"

    lateinit var preferences: SharedPreferences
        private set

    fun init(context: Context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    fun set(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun set(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun set(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
