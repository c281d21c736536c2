/*
 * Loads the wallpapers for the category id stored in Hawk as soon as the view model is created,
 * and publishes them through the wallpapers LiveData. The list comes from an encrypted Hawk cache
 * while the last sync is under a day old; otherwise it comes from the API, and the encrypted
 * payload and sync time are saved back. The work runs on Dispatchers.IO. If it throws, a handler
 * shows the cached payload instead and resets the sync time to 0, so the next load goes to the
 * network.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.api.ApiClient
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.base.BaseViewModelRingtoneAndWallpaper
import com.obroria.videodownloader.downloader.app.base.SingleLiveEvent
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.core.MTCore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class WallpapersViewModel(): BaseViewModelRingtoneAndWallpaper() {
    //lưu id category chứa wall
    var idCategory: String = ""
    /**
     * Starts as false and is posted false again by handlerException when a load fails.
     */
    private val loadingStatus = SingleLiveEvent<Boolean>().apply {
        value = false
    }

    private val _wallpapers = MutableLiveData<List<Wallpaper>>()
    val wallpapers: LiveData<List<Wallpaper>>
        get() = _wallpapers

    var currentPosition = 0
    init {
        val id_category: String =  Hawk.get("key_id_category_wallpaper", "")
        getWallpapersInCategory(id_category)
    }

    private fun getWallpapersInCategory(id: String){
        idCategory = id
        // This lambda runs only if the launched block throws. It shows whatever is cached and
        // stores 0 as the sync time, because 0 + 86400000 is always below the current time.
        viewModelScope.launch (Dispatchers.IO + handlerException {
            val json = AESEncryption.decrypt(Hawk.get("key_wallpapers_" + id, ""))
            val list: List<Wallpaper> = try {
                if (json.isNullOrEmpty()) {
                    emptyList()
                } else {
                    Gson().fromJson<List<Wallpaper>>(json, object : TypeToken<List<Wallpaper>>() {}.type)!!
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
            _wallpapers.postValue(list)
            Hawk.put("key_last_sync_wallpaper_" + id, 0L)
        })

        {
            val currentTime = System.currentTimeMillis()
            var lastSyncTime = Hawk.get("key_last_sync_wallpaper_" + id, 0L)
            // cached data is used for one day
            if (currentTime < lastSyncTime + 86400000)
            {
                val json = AESEncryption.decrypt(Hawk.get("key_wallpapers_" + id, ""))
                val list: List<Wallpaper> = try {
                    if (json.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        Gson().fromJson<List<Wallpaper>>(json, object : TypeToken<List<Wallpaper>>() {}.type)!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                _wallpapers.postValue(list)
                return@launch
            }
            else
            {
                lastSyncTime = currentTime
                // The response holds an encrypted string in its wallpapers field, and decrypting
                // it yields the JSON list.
                val wallpapers = ApiClient.getWallpaperApiService().getWallpapers(id, MTCore.lfgw())
                val json = AESEncryption.decrypt(wallpapers.wallpapers)
                val list: List<Wallpaper> = try {
                    if (json.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        // The TypeToken keeps the List<Wallpaper> element type for Gson. If
                        // fromJson returns null, !! throws, and the catch turns that into an empty
                        // list.
                        Gson().fromJson<List<Wallpaper>>(json, object : TypeToken<List<Wallpaper>>() {}.type)!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                _wallpapers.postValue(list)
                // The still-encrypted payload is cached, so every later cached read must decrypt
                // it again.
                Hawk.put("key_wallpapers_" + id, wallpapers.wallpapers)
                // The fetch start time becomes the start of the next one-day cache window.
                Hawk.put("key_last_sync_wallpaper_" + id, lastSyncTime)
            }
        }
    }


    /**
     * Builds a handler that posts false to loadingStatus, logs the error, and then runs the
     * optional fallback.
     */
    private fun handlerException (function: (() -> Unit)? = null) : CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, throwable ->
            loadingStatus.postValue(false)
            throwable.printStackTrace()
            if (function != null) {
                function()
            }
        }
    }


}
