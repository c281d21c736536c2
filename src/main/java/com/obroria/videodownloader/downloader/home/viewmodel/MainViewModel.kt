/*
 * Loads ringtone and wallpaper category lists, and scans the MediaStore for downloaded photos and
 * videos. Category lists come from an encrypted copy cached in Hawk, and the API is called only
 * when the last successful sync is at least a day old. Each category path decrypts a stored or
 * fetched string, parses it with Gson into a list and posts it through LiveData; wallpaper
 * categories first get ad entries mixed in. A failed online fetch falls back to the cache and
 * zeroes the sync timestamp so the next load retries. The media scans run on the IO dispatcher and
 * publish the kept items, their count and the first item's path or id, posting whatever was
 * collected even when a step throws.
 */
package com.obroria.videodownloader.downloader.home.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.api.ApiClient
import com.obroria.videodownloader.downloader.api.response.ringtone.CategoryRingtone
import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.util.AESEncryption
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.model.video.Video
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MainViewModel : BaseViewModel() {

    companion object{
        /**
         * Spacing of ad entries: an ad clone is inserted before the category at every index
         * divisible by 6, that is 0, 6, 12 and so on.
         */
        private const val INDEX_ADD_ADS = 6
    }

    /**
     * True only while an online ringtone fetch is running. getRingtoneOnline clears it on success
     * and the exception handler clears it on failure; the cache path never touches it.
     */
    var isFetchingRingtone = false
    /**
     * Same rule as isFetchingRingtone, for the wallpaper fetch.
     */
    var isFetchingWallpaper = false
    /**
     * Fed by both the cache path and the online path; holds an empty list when nothing is stored
     * or parsing fails.
     */
    private val _categoriesRingtone = MutableLiveData<List<CategoryRingtone>>()
    val categoriesRingtone: LiveData<List<CategoryRingtone>> = _categoriesRingtone

    /**
     * Backing list of wallpaper categories with ad entries mixed in. initDataStore rebuilds it in
     * place, and getDataStoreCategoriesWallpaper hands it out directly.
     */
    private val _dataStoreCategoriesWallpaper = arrayListOf<CategoryWallpaper>()

    /**
     * initDataStore posts the _dataStoreCategoriesWallpaper instance itself to this LiveData, not
     * a copy.
     */
    private var _categoriesWallpaper = MutableLiveData<List<CategoryWallpaper>>()
    val categoriesWallpaper: LiveData<List<CategoryWallpaper>> = _categoriesWallpaper

    /*Lấy danh sách các List download*/
    internal var _videoDownloaded = MutableLiveData<ArrayList<Video>>()
    /**
     * getVideoDownload posts the videos that passed its file checks here, in the cursor's sort
     * order.
     */
    val videoDownloaded: LiveData<ArrayList<Video>> = _videoDownloaded

    /**
     * Always posted together with _videoDownloaded and equal to that list's size.
     */
    internal var _quantityVideoDownloaded = MutableLiveData<Int>()
    val quantityVideoDownloaded: LiveData<Int> = _quantityVideoDownloaded

    /**
     * Id of the first kept video. It is not posted when no video passes the checks, so an earlier
     * value stays in place.
     */
    internal var _idFirstVideo = MutableLiveData<String>()
    val idFirstVideo: LiveData<String> = _idFirstVideo

    /**
     * getPhotoDownload posts the kept images here, newest DATE_TAKEN first.
     */
    internal var _photoDownloaded = MutableLiveData<List<Wallpaper>>()
    val photoDownloaded: LiveData<List<Wallpaper>> = _photoDownloaded

    /**
     * Always posted together with _photoDownloaded and equal to that list's size.
     */
    internal var _quantityPhotoDownloaded = MutableLiveData<Int>()
    val quantityPhotoDownloaded: LiveData<Int> = _quantityPhotoDownloaded

    /**
     * Path of the first kept photo. It is not posted when no photo passes the checks.
     */
    internal var _pathFirstPhoto = MutableLiveData<String>()
    val pathFirstPhoto: LiveData<String> = _pathFirstPhoto

    /**
     * Both category loads start when the view model is created, so observers only need to
     * subscribe.
     */
    init {
        getCategoriesRingtoneAndWallpaper()
    }

    private fun getCategoriesRingtoneAndWallpaper() {
        val now = System.currentTimeMillis()
        // The default of 0 makes a first run always fail the freshness check and go online.
        val lastSyncRingtone = Hawk.get("key_last_sync_category_ringtone", 0L)
        val lastSyncWallpaper = Hawk.get("key_last_sync_category_wallpaper", 0L)
        // The two loads are independent: each launches its own coroutine and returns at once.
        getRingtone(now, lastSyncRingtone)
        getWallpaper(now, lastSyncWallpaper)
    }

    private suspend fun getRingtoneOnline() {
        // Only the network call moves to IO. Decryption, parsing and posting continue on the
        // launching coroutine's dispatcher, which for viewModelScope without an explicit
        // dispatcher is the main thread.
        val cat = withContext(Dispatchers.IO) { ApiClient.getRingtoneApiService().getCategories(MTCore.cfvpn()) }
        val decryptCategories = AESEncryption.decrypt(cat.categories)
        // A null or empty decrypted string, or any Gson failure, gives an empty list instead of an
        // exception. A bad payload therefore still counts as a successful sync.
        val categories: List<CategoryRingtone> = try {
            if (decryptCategories.isNullOrEmpty()) {
                emptyList()
            } else {
                Gson().fromJson<List<CategoryRingtone>>(
                    decryptCategories,
                    object : TypeToken<List<CategoryRingtone>>() {}.type
                )!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        _categoriesRingtone.postValue(categories)
        isFetchingRingtone = false
        // The still-encrypted payload is cached, and that is the value getRingtone decrypts on
        // later calls.
        Hawk.put("key_categories_ringtone", cat.categories)
    }

    private suspend fun getWallpaperOnline() {
        val cat = withContext(Dispatchers.IO) { ApiClient.getWallpaperApiService().getCategories(MTCore.cfvpn()) }
        val decryptCategories = AESEncryption.decrypt(cat.categories)
        val categories: List<CategoryWallpaper> = try {
            if (decryptCategories.isNullOrEmpty()) {
                emptyList()
            } else {
                Gson().fromJson<List<CategoryWallpaper>>(
                    decryptCategories,
                    object : TypeToken<List<CategoryWallpaper>>() {}.type
                )!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // Wallpaper categories go through initDataStore to get their ad entries, rather than being
        // posted directly.
        initDataStore(categories)
        isFetchingWallpaper = false
        Hawk.put("key_categories_wallpaper", cat.categories)
    }

    /**
     * Example: 13 categories have indices 0 to 12. Ads go before indices 0, 6 and 12, so the list
     * ends with 16 entries. An empty input clears the list and posts it empty.
     */
    private fun initDataStore(data: List<CategoryWallpaper>) {
        _dataStoreCategoriesWallpaper.clear()
        data.forEachIndexed { index, categoryWallpaper ->
            if (index % INDEX_ADD_ADS == 0) {
                // The ad entry is a clone, so changing its id and type leaves the real category
                // alone. The "_ads" suffix keeps its id distinct from the category it copies.
                val ads = categoryWallpaper.clone().apply {
                    id += "_ads"
                    typeModel = CategoryWallpaper.Type.ADS
                }
                _dataStoreCategoriesWallpaper.add(ads)
            }
            // Each real item is tagged DATA in place, which overwrites whatever type the parsed
            // object carried.
            categoryWallpaper.typeModel = CategoryWallpaper.Type.DATA
            _dataStoreCategoriesWallpaper.add(categoryWallpaper)
        }
        _categoriesWallpaper.postValue(_dataStoreCategoriesWallpaper)
    }

    /**
     * The window is 24*60*60*1000 = 86,400,000 ms. With lastSync at its default 0, any current
     * epoch time exceeds that, so the online branch runs.
     */
    fun getRingtone(now: Long, lastSync: Long) {
        // Categories are fetched online at most once a day; otherwise the cached copy is used
        if (now < lastSync + 24 * 60 * 60 * 1000) {
            // The cache path runs entirely on IO; postValue lets it publish from there.
            viewModelScope.launch(Dispatchers.IO) {
                val decryptCategories = AESEncryption.decrypt(Hawk.get("key_categories_ringtone", ""))
                val categories: List<CategoryRingtone> = try {
                    if (decryptCategories.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        Gson().fromJson<List<CategoryRingtone>>(
                            decryptCategories,
                            object : TypeToken<List<CategoryRingtone>>() {}.type
                        )!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                _categoriesRingtone.postValue(categories)
            }
        } else {
            // Set before launching, so a caller checking right after this call already sees true.
            isFetchingRingtone = true
            // The handler is the fallback for any exception from the online fetch. It clears the
            // flag, posts the cached categories and stores 0 as the last sync, so the next call
            // goes online again.
            viewModelScope.launch(handlerException {
                isFetchingRingtone = false
                val decryptCategories = AESEncryption.decrypt(Hawk.get("key_categories_ringtone", ""))
                val categories: List<CategoryRingtone> = try {
                    if (decryptCategories.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        Gson().fromJson<List<CategoryRingtone>>(
                            decryptCategories,
                            object : TypeToken<List<CategoryRingtone>>() {}.type
                        )!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                _categoriesRingtone.postValue(categories)
                Hawk.put("key_last_sync_category_ringtone", 0L)
            }) {
                getRingtoneOnline()
                // Runs only after getRingtoneOnline returns without throwing, so a failed fetch
                // never records a sync time.
                Hawk.put("key_last_sync_category_ringtone", now)
            }
        }
    }

    /**
     * Same flow as getRingtone, but with the wallpaper Hawk keys, and each parsed list goes
     * through initDataStore instead of being posted directly.
     */
    fun getWallpaper(now: Long, lastSync: Long) {
        if (now < lastSync + 24 * 60 * 60 * 1000) {
            viewModelScope.launch(Dispatchers.IO) {
                val decryptCategories = AESEncryption.decrypt(Hawk.get("key_categories_wallpaper", ""))
                val categories: List<CategoryWallpaper> = try {
                    if (decryptCategories.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        Gson().fromJson<List<CategoryWallpaper>>(
                            decryptCategories,
                            object : TypeToken<List<CategoryWallpaper>>() {}.type
                        )!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                initDataStore(categories)
            }
        } else {
            // Set before launching, just as in getRingtone.
            isFetchingWallpaper = true
            // On failure this posts the cached wallpaper list and resets the sync time to 0, so
            // the next call retries online.
            viewModelScope.launch(handlerException {
                isFetchingWallpaper = false
                val decryptCategories = AESEncryption.decrypt(Hawk.get("key_categories_wallpaper", ""))
                val categories: List<CategoryWallpaper> = try {
                    if (decryptCategories.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        Gson().fromJson<List<CategoryWallpaper>>(
                            decryptCategories,
                            object : TypeToken<List<CategoryWallpaper>>() {}.type
                        )!!
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                initDataStore(categories)
                Hawk.put("key_last_sync_category_wallpaper", 0L)
            }) {
                getWallpaperOnline()
                // Written only when getWallpaperOnline completes without throwing.
                Hawk.put("key_last_sync_category_wallpaper", now)
            }
        }
    }

    /**
     * Builds a CoroutineExceptionHandler that prints the throwable and then runs the optional
     * callback. With no callback it only logs.
     */
    private fun handlerException( ssl: (() -> Unit)? = null) =
        CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            ssl?.invoke()
        }

    /**
     * Returns the backing list itself, not a copy, so its contents change whenever initDataStore
     * runs again.
     */
    fun getDataStoreCategoriesWallpaper(): List<CategoryWallpaper> {
        return _dataStoreCategoriesWallpaper
    }

    /**
     * Lint's cursor warning is suppressed; the cursor is closed in the finally block below.
     */
    @SuppressLint("Recycle")
    fun getPhotoDownload(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val listImage = ArrayList<Wallpaper>()
            val projection = arrayOf(
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.DATA
            )
            var cursor: Cursor? = null
            try {
                // Selects images whose DATA path matches the LIKE pattern, newest DATE_TAKEN
                // first.
                cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,

                    MediaStore.Images.ImageColumns.DATA + " like? ", arrayOf("%/AnyDownloader/%")
                    , MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
                )
                // A null cursor posts nothing at all and leaves the photo LiveData unchanged.
                if (cursor != null) {
                    val iIdInfo = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                    val iPathInfo = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    val iNameInfo = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                    try {
                        // The count check skips the loop for an empty result, but the empty list
                        // and a count of 0 are still posted after it.
                        if (cursor.count >= 1) while (cursor.moveToNext()) {
                            val id = cursor.getString(iIdInfo)
                            val path = cursor.getString(iPathInfo)
                            var name = cursor.getString(iNameInfo)
                            if (name == null) name = ""
                            try {
                                val file = File(path)
                                // id.toInt() throws for a non-numeric id; the inner catch then
                                // skips only this row.
                                val img = Wallpaper(
                                    "", "", "", "", id.toInt(), name, path
                                )
                                // Keeps a row only if its file exists and its display name is
                                // non-empty and does not start with a dot.
                                if (file.exists() && name.isNotEmpty() && name[0].toString() != ".") {
                                    // Posted for the first kept row only, so with this sort order
                                    // it is the newest matching photo.
                                    if (listImage.isEmpty()) {
                                        _pathFirstPhoto.postValue(path)
                                    }
                                    listImage.add(img)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        _photoDownloaded.postValue(listImage)
                        _quantityPhotoDownloaded.postValue(listImage.size)
                    } catch (e: Exception) {
                        // Rows collected before the failure are still posted, so observers are not
                        // left without a value.
                        _photoDownloaded.postValue(listImage)
                        _quantityPhotoDownloaded.postValue(listImage.size)
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                _photoDownloaded.postValue(listImage)
                _quantityPhotoDownloaded.postValue(listImage.size)
                e.printStackTrace()
            } finally {
                // Errors while closing the cursor are ignored.
                try {
                    cursor?.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Same structure as getPhotoDownload, with an added .ts skip and write-access check, and the
     * sort order taken from MainActivity.
     */
    fun getVideoDownload(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val videos = ArrayList<Video>()
            val videoProjection = arrayOf(
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.DATE_ADDED
            )

            var cursor: Cursor? = null
            val selectionArg: Array<String>
            try {
                val selection: String
                // From API 30 (Android 11), rows are matched by owner package, set to this app's
                // own package. Older versions match by path pattern instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    selection = MediaStore.Video.VideoColumns.OWNER_PACKAGE_NAME + "=?"
                    selectionArg = arrayOf(context.packageName)
                } else {
                    selection = MediaStore.Video.VideoColumns.DATA + " like? "
                    selectionArg = arrayOf("%AnyDownloader%")
                }
                // The sort order string comes from MainActivity.sortList, indexed by
                // MainActivity.sortValue.
                cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoProjection,
                    selection, selectionArg,
                    MainActivity.sortList[MainActivity.sortValue]
                )
                if (cursor != null) {
                    val iIdInfo = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val iFolderInfo =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                    val iFolderName =
                        cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)

                    val iPathInfo = cursor.getColumnIndex(MediaStore.Video.Media.DATA)
                    val iNameInfo =
                        cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val iDurationInfo =
                        cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

                    try {
                        if (cursor.count >= 1) while (cursor.moveToNext()) {
                            val id = cursor.getString(iIdInfo)
                            // getInt on BUCKET_ID gives the folder id that is stored in each
                            // Video.
                            val folderId = cursor.getInt(iFolderInfo)
                            var folderName =
                                cursor.getString(iFolderName) ?: ""
                            val path = cursor.getString(iPathInfo)
                            var name = cursor.getString(iNameInfo)
                            if (name == null) name = ""
                            val duration = cursor.getLong(iDurationInfo)
                            try {
                                val file = File(path)
                                val ex = file.extension
                                // This continue sits inside the try, so .ts files are skipped
                                // before any Video is built.
                                if (ex == "ts") continue
                                // File.length() gives 0 for a missing file; such rows are dropped
                                // anyway by the exists check below.
                                val size = file.length().toString()
                                val video = Video(
                                    id, name, duration, folderName, size, path, folderId
                                )
                                // Unlike the photo scan, this also requires the file to be
                                // writable.
                                if (file.exists() && file.canWrite() && name.isNotEmpty() && name[0].toString() != ".") {
                                    if (videos.isEmpty()) {
                                        _idFirstVideo.postValue(id)
                                    }
                                    videos.add(video)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The shared MainActivity.videoList is updated only on this success path;
                        // the catch branches post partial lists without touching it.
                        MainActivity.videoList = videos

                        _videoDownloaded.postValue(videos)
                        _quantityVideoDownloaded.postValue(videos.size)

                    } catch (e: Exception) {
                        // Partial results and their count are posted even when iterating the
                        // cursor fails.
                        _videoDownloaded.postValue(videos)
                        _quantityVideoDownloaded.postValue(videos.size)
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                _videoDownloaded.postValue(videos)
                _quantityVideoDownloaded.postValue(videos.size)
                e.printStackTrace()
            } finally {
                try {
                    // Errors while closing the cursor are ignored, as in getPhotoDownload.
                    cursor?.close()
                } catch (e: Exception) {
                }
            }
        }
    }


}
