/*
 * Builds the list of hidden videos for the private folder screen. getVideoLock first empties the
 * shared MainActivity.videoHidden list. On the IO dispatcher it then scans the directory from
 * Utils.initPathStorage for files whose names begin with a dot. It turns each one into a Video,
 * with getDuration supplying the length, and posts the filled list to videos for observers.
 */
package com.obroria.videodownloader.downloader.privatefolder.privatefolder

import android.app.Application
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.app.base.BaseViewModel
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateFolderViewModel(private val application: Application) : BaseViewModel(application) {

    /**
     * Receives the shared MainActivity.videoHidden list itself, posted from the background scan.
     */
    val videos = MutableLiveData<List<Video>>()

    /**
     * Reads the duration metadata, in milliseconds, of the media at uri. A failure to open it or a
     * missing value gives 0, and the retriever is released in every case.
     */
    private  fun getDuration(uri: Uri): Long {
        val mmr = MediaMetadataRetriever()

        val duration = try {
            mmr.setDataSource(this.application, uri)
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            mmr.release()
        }
        return duration?.toLong() ?: 0L
    }

    fun getVideoLock() {
        // Cleared synchronously before the scan starts, so a repeated call rebuilds the list
        // instead of appending to the previous results.
        MainActivity.videoHidden.clear()
        val directory = File(Utils.initPathStorage())
        viewModelScope.launch(Dispatchers.IO) {
            // listFiles returns null when the directory is missing or unreadable; the already
            // cleared list is then posted, so observers get an empty list.
            val itemsArray = directory.listFiles()
            if (itemsArray != null) {
                for (i in itemsArray) {
                    if (i.name.isNotEmpty()) {
                        // hidden files start with a dot
                        if (i.name[0].toString() == ".") {
                            // Drops the leading dot for display, so ".clip.mp4" becomes
                            // "clip.mp4"; a name that is only "." is kept as it is.
                            val name = if (i.name.length > 1) {
                                i.name.substring(1)
                            } else i.name
                            // The file path is passed both first and last, and the size is the
                            // byte length as a string. The parent folder name falls back to a
                            // fixed label when the file has no parent.
                            val item = Video(
                                i.path,
                                name,
                                getDuration(Uri.fromFile(i)),
                                i.parentFile?.name ?: "AnyDownloader",
                                i.length().toString(),
                                i.path,
                            )
                            MainActivity.videoHidden.add(item)
                        }
                    }
                }
            }
            videos.postValue(MainActivity.videoHidden)
        }
    }
}
