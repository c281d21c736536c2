/*
 * Builds the device's video list and a per-folder grouping from MediaStore once, when the view
 * model is created. loadAllVideo queries on the IO dispatcher, filters rows, fills hashMapFolder
 * as it goes and posts the finished lists through allVideo and allFolder. getMediasInFolderById
 * reads that map and setAllMedia overwrites an entry, so what they see depends on how far loading
 * has got.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.model.video.Folder
import com.obroria.videodownloader.downloader.model.video.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.io.File

class AllVideoViewModel : BaseViewModel() {
    var isDelete: Boolean = false
    var isShowDialogShare: Boolean = false
    val medias = ArrayList<Video>()
    val folders = ArrayList<Folder>()
    val mediasInFolder = ArrayList<Video>()
    private var _allMedia = MutableLiveData<ArrayList<Video>>()
    private var _allFolder = MutableLiveData<ArrayList<Folder>>()
    /**
     * Bucket id to the videos kept for that bucket, in query order; filled from the IO coroutine
     * while loading.
     */
    private val hashMapFolder = HashMap<Int, ArrayList<Video>>()
    var isFolderGone = false
    val allVideo: LiveData<ArrayList<Video>> get() = _allMedia
    val allFolder: LiveData<ArrayList<Folder>> get() = _allFolder
    var positionItemDelete = -1

    /**
     * Loading starts at construction, so observers get values without an explicit call once the
     * query finishes.
     */
    init {
        loadAllVideo()
    }

    private fun loadAllVideo() {
        viewModelScope.launch(Dispatchers.IO) {
            val _medias = ArrayList<Video>()
            val _folders = ArrayList<Folder>()
            val projection: Array<String> = arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATE_MODIFIED
            )
            // From Android Q the external volume URI is built by name; older versions use the
            // fixed EXTERNAL_CONTENT_URI.
            val uriExternal: Uri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Video.Media.getContentUri(
                    "external"
                ) else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            var cursor: Cursor? = null
            try {
                // Null selection returns every video row; the sort string is read from
                // MainActivity's list at the current sort index, and an out-of-range index throws
                // into the outer catch.
                cursor = MyApp.instance.contentResolver.query(
                    uriExternal,
                    projection,
                    null,
                    null,
                    MainActivity.sortList[MainActivity.sortValue]
                )
                if (cursor != null) {
                    val idColumn: Int = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val bucketIdColumn: Int =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                    val titleColumn: Int =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val mediaData: Int = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                    val name: Int = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val dur: Int = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val modifieDateColumn: Int =
                        cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
                    if (cursor.count >= 1) {
                        while (cursor.moveToNext()) {
                            val id = cursor.getString(idColumn)
                            val bucket: Int = cursor.getInt(bucketIdColumn)
                            // Null folder names and titles become empty strings; an empty title
                            // drops the row below.
                            val folderName = cursor.getString(titleColumn) ?: ""
                            val data = cursor.getString(mediaData)
                            val title = cursor.getString(name) ?: ""
                            val durationLong = cursor.getLong(dur)
                            val modifieDateL = cursor.getLong(modifieDateColumn)
                            try {

                                val f = File(data)
                                val extenShare = f.extension
                                // Files with the ts extension are skipped before a Video is built,
                                // so they appear in neither list.
                                if (extenShare == "ts") {
                                    continue
                                }
                                // Size comes from the file on disk, not the SIZE column;
                                // File.length() gives 0 for a missing file.
                                val fileSize = f.length().toString();
                                val v = Video(
                                    id = id,
                                    title = title,
                                    duration = durationLong,
                                    folderName = folderName,
                                    size = fileSize,
                                    path = data,
                                    folderId = bucket,
                                    dataTaken = modifieDateL
                                )
                                // Keeps only rows whose file exists and whose title is non-empty
                                // and does not start with a dot.
                                if (f.exists() && title.isNotEmpty() && title[0].toString() != ".") {
                                    _medias.add(v)
                                    // The first kept video of a bucket creates its Folder and
                                    // supplies idFirstItem, so folders follow query order.
                                    // Example: kept rows A (bucket 5), B (bucket 7), C (bucket 5)
                                    // give folders [5 with A's id, 7 with B's id] and map entries
                                    // 5 to [A, C], 7 to [B].
                                    if (hashMapFolder[bucket] == null) {
                                        _folders.add(Folder(bucket, folderName, id))
                                        hashMapFolder[bucket] = arrayListOf()
                                    }
                                    hashMapFolder[bucket]?.add(v)
                                }
                            } catch (e: Exception) {
                                // One failing row is logged and the loop moves on.
                                e.printStackTrace()
                            }
                        }
                    }
                    // postValue hands the lists to the main thread; nothing is posted if the query
                    // returned null or threw.
                    _allMedia.postValue(_medias)
                    _allFolder.postValue(_folders)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Close errors are swallowed so they cannot escape the coroutine.
                    cursor?.close()
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Returns null for a bucket with no kept videos or one the load has not reached.
     */
    fun getMediasInFolderById(folderId: Int): ArrayList<Video>? {
        return hashMapFolder[folderId]
    }

    /**
     * Replaces the whole list for that bucket, adding the key if absent; allVideo and allFolder
     * are not updated.
     */
    fun setAllMedia(folderId: Int, medias: ArrayList<Video>) {
        hashMapFolder[folderId] = medias
    }
}
