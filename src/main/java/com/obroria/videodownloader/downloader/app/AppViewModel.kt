/*
 * Shared view model holding download progress state as LiveData, a one-shot event carrying the
 * name of a finished download, and a cache of videos waiting to be hidden. The two counters change
 * only inside main-thread coroutines, so successive updates apply in launch order. Hiding is
 * two-step: addVideoHide fills the cache, then hideVideoCached marks each cached file hidden on IO
 * and reports back on the main thread.
 */
package com.obroria.videodownloader.downloader.app

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.obroria.videodownloader.downloader.app.base.SingleLiveEvent
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.model.video.DownloadingItem
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.utils.HideFileUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {

    var flagUpdateListVideo: UnPeekLiveData<Long> = UnPeekLiveData.Builder<Long>().setAllowNullValue(true).create()

    var sizeVideoDownloadFinish: String = "0KB"
    var currentPosition: Int = 0

    val nameVideoDownloadFinish = SingleLiveEvent<String>()

    var tasksDownloading: MutableLiveData<ArrayList<DownloadingItem>> = MutableLiveData()
    var numbersTaskInProgress: MutableLiveData<Int> = MutableLiveData(0)
    var numbersTaskInDownloaded: MutableLiveData<Int> = MutableLiveData(0)

    fun updateValueTaskInProgress() {
        // Read and written on the main thread in order; it starts at 0, so the !! only fails if
        // null was set.
        viewModelScope.launch(Dispatchers.Main) {
            val currentNumber = numbersTaskInProgress.value
            numbersTaskInProgress.value = currentNumber!! - 1
        }
    }

    /**
     * Adds one to the downloaded count on the main thread, for example 3 becomes 4.
     */
    fun updateValueTaskInDownloaded() {
        viewModelScope.launch(Dispatchers.Main) {
            val currentNumber = numbersTaskInDownloaded.value
            numbersTaskInDownloaded.value = currentNumber!! + 1
        }
    }

    /**
     * Launched on IO, so postValue is needed; observers receive the name later on the main thread.
     */
    fun setVideoDownloadFinish(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            nameVideoDownloadFinish.postValue(name)
        }
    }

    /**
     * Filled by addVideoHide and emptied by hideVideoCached once its callback has run.
     */
    private val listVideoHideCache = ArrayList<Video>()

    /**
     * Replaces the whole cache, so a second call before hiding drops the earlier list.
     */
    fun addVideoHide(videos: List<Video>) {
        this.listVideoHideCache.clear()
        this.listVideoHideCache.addAll(videos)
    }

    fun hideVideoCached(activity: Activity, block: ((List<Video>) -> Unit)? = null) {
        // With nothing cached, the callback runs immediately and synchronously with the empty
        // list.
        if (listVideoHideCache.isEmpty()) {
            block?.invoke(listVideoHideCache)
            return
        }
        // Failures while hiding files are silently ignored
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            // If one file throws, the rest are skipped, the callback never runs and the cache
            // stays filled.
            listVideoHideCache.forEach {
                it.currentSelectMode = DownloadedAdapter.SelectMode.NORMAL
                HideFileUtil.toggleFileVisibility(
                    context = activity,
                    filePath = it.path,
                    isHidden = true
                )
            }
            // The callback receives the cache list itself, which is cleared right after, so it
            // must copy anything it keeps.
            withContext(Dispatchers.Main) {
                block?.invoke(listVideoHideCache)
                listVideoHideCache.clear()
            }
        }
    }

}
