/*
 * Loads the ringtone list for the category id saved in Hawk when the view model is created, and
 * publishes it through a one-shot LiveData. An encrypted JSON copy cached in Hawk is reused for a
 * day. After that, the list is fetched from the ringtone API and cached with the sync time. If the
 * coroutine fails, the cached copy is published and the sync time is reset to zero.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtones

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.api.ApiClient
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.app.base.BaseViewModelRingtoneAndWallpaper
import com.obroria.videodownloader.downloader.app.base.SingleLiveEvent
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.core.MTCore
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RingtonesViewModel : BaseViewModelRingtoneAndWallpaper() {
    private val _ringtones: SingleLiveEvent<List<Ringtone>> = SingleLiveEvent()
    val ringtones: LiveData<List<Ringtone>> = _ringtones
    /**
     * Set by getRingtonesInCategory; RingtonePlayAction reads it to build sound URLs.
     */
    var idCategory = ""
    /**
     * Starts false; the exception handler posts false again after a failure.
     */
    val loadingStatus = SingleLiveEvent<Boolean>().apply {
        value = false
    }
    init {
        // A missing Hawk key gives an empty category id.
        getRingtonesInCategory(idCategory = Hawk.get("key_id_category_ringtone", ""))
    }
    private fun getRingtonesInCategory(idCategory: String){
        this.idCategory = idCategory
        // The fallback republishes the cache, and writing 0 as the sync time makes the next load
        // skip the cache.
        viewModelScope.launch(Dispatchers.IO + handlerException {
            _ringtones.postValue(convertJsonToList(AESEncryption.decrypt(Hawk.get("key_ringtones_$idCategory", ""))))
            Hawk.put("key_last_sync_ringtone_$idCategory", 0L)
        }) {
            val currentTime = System.currentTimeMillis()
            // Cached ringtones are used for one day after the last sync
            if (currentTime < Hawk.get("key_last_sync_ringtone_$idCategory", 0L) + 86400000L) {
                _ringtones.postValue(convertJsonToList(AESEncryption.decrypt(Hawk.get("key_ringtones_$idCategory", ""))))
                return@launch
            }
            val ringtoneApiService = ApiClient.getRingtoneApiService()
            val ringtones = ringtoneApiService.getRingtones(
                id = idCategory,
                category = MTCore.lfg()
            )
            // If decrypting throws here, neither put runs, so the older cache is still in place
            // for the fallback.
            _ringtones.postValue(convertJsonToList(AESEncryption.decrypt(ringtones.ringtones)))

            // Stores the payload still encrypted; every cached read decrypts it again.
            Hawk.put("key_ringtones_$idCategory", ringtones.ringtones)
            Hawk.put("key_last_sync_ringtone_$idCategory", currentTime)
        }

    }

    // Parses a JSON list of ringtones; blank or invalid input gives an empty list
    private fun convertJsonToList(json: String?): List<Ringtone> {
        return try {
            if (json.isNullOrEmpty()) {
                emptyList()
            } else {
                // The anonymous TypeToken keeps the generic List<Ringtone> type, which a plain
                // class literal would lose to erasure.
                Gson().fromJson(json, object : TypeToken<List<Ringtone>>() {}.type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * On any uncaught failure in the launched coroutine, this clears loadingStatus, prints the
     * error and then runs the optional fallback.
     */
    private fun handlerException(function: (() -> Unit)? = null) =
        object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingStatus.postValue(false)
                exception.printStackTrace()
                function?.invoke()
            }

        }
}
