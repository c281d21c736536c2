/*
 * Loads the recently watched video list from Hawk storage, where it is kept as a JSON string, and
 * exposes it as LiveData. The load runs on the IO dispatcher when the model is created and can be
 * run again by calling getVideoRecently. Results are posted rather than set because they come from
 * a background thread. Two plain fields hold UI state for item deletion and the share dialog.
 */
package com.obroria.videodownloader.downloader.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.model.video.Video

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PlayerViewModel : BaseViewModel() {

    private var _videosRecently = MutableLiveData<ArrayList<Video>>()
    val videosRecently :LiveData<ArrayList<Video>> = _videosRecently

    fun getVideoRecently(){
        viewModelScope.launch(Dispatchers.IO) {

            val json = Hawk.get<String>("key_recently_watched_videos")

            // Missing, empty or unparsable JSON all yield an empty list rather than an error.
            val list = try {
                if (json.isNullOrEmpty()){
                    emptyList()
                }else{
                    val gson = Gson()
                    val listType = object : TypeToken<List<Video>>() {}.type
                    gson.fromJson<List<Video>>(json, listType)!!
                }
            }catch (e:Exception){
                e.printStackTrace()
                emptyList()
            }

            val listVideo = ArrayList(list)

            // Stored entries without an id come from an older format and are discarded
            if (listVideo.isNotEmpty() && listVideo[0].id == null){
                Hawk.put("key_recently_watched_videos", "")
                _videosRecently.postValue(arrayListOf())
            }else{
                _videosRecently.postValue(ArrayList(list))
            }
        }
    }
    /**
     * Initializers run in order, so _videosRecently already exists when this load starts.
     */
    init {
        getVideoRecently()
    }

    var positionItemDelete = -1
    var isShowDialogShare = false
}
