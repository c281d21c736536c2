/*
 * Holds one selected wallpaper and carries it through download, save and apply. downloadImage
 * queues an AwesomeDownloader task named after the numeric prefix of currentWallpaper.urlId, and
 * the two listener classes report that task's outcome through _downloadSuccessfully. saveImage
 * writes a bitmap as JPEG, and applyWallpaper sets a bitmap as the wallpaper on the IO dispatcher.
 * MyApp.pathDirectory is storage state shared with the rest of the app and is filled lazily when
 * empty. Results are SingleLiveEvent values posted from background threads, so they reach
 * observers asynchronously.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.jiang.awesomedownloader.database.TaskInfo
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.base.BaseViewModelRingtoneAndWallpaper
import com.obroria.videodownloader.downloader.app.base.SingleLiveEvent
import com.obroria.videodownloader.downloader.utils.Utils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.WallpaperCompat

class WallpaperViewModel : BaseViewModelRingtoneAndWallpaper() {
    /**
     * Read by DownloadFinishedCallback: when this is null at download finish,
     * DeferredActionRunnable(2) is run on the UI thread.
     */
    var typeWallpaper: Int? = null
    var imageBitmap: Bitmap? = null

    var currentWallpaper: Wallpaper? = null

    /**
     * Yields <pathDirectory>/<urlId before its first dot>.jpg, the same file name downloadImage
     * gives its task; for example, urlId "12345.jpg" gives ".../12345.jpg". With no wallpaper
     * selected it returns an empty path.
     */
    private fun getPath(): String {
        if (currentWallpaper == null) return ""
        return "${MyApp.pathDirectory}/${
            currentWallpaper?.urlId?.split(".")?.first() ?: ""
        }" + ".jpg"
    }

    fun getBitmapFromPath(): Bitmap {
        return BitmapFactory.decodeFile(getPath())
    }

    fun doesFileExist(fileName: String): Boolean {
        // fileName is expected without the extension, because ".jpg" is appended here to match the
        // names used by downloadImage and saveImage.
        val file = File(MyApp.pathDirectory, "${fileName}.jpg")
        return file.isFile && file.exists()
    }

    /**
     * Kept internal so the listener classes in this package can post to it; postValue is used
     * because the callbacks may fire off the main thread.
     */
    internal val _downloadSuccessfully: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val downloadSuccessfully: LiveData<Boolean> = _downloadSuccessfully
    private val _setWallpaperSuccessfully: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val setWallpaperSuccessfully: LiveData<Boolean> = _setWallpaperSuccessfully

    /**
     * Does nothing when activity is null or no wallpaper is selected.
     */
    fun downloadImage(activity: Activity?) {
        activity?.let {
            AwesomeDownloader.initWithServiceMode(it)
            if (MyApp.pathDirectory.isEmpty()) {
                MyApp.pathDirectory = Utils.initPathStorage()
            }
            currentWallpaper?.let { wallpaper ->
                val fileName = wallpaper.urlId.split(".").first().toLong()
                val taskInfo = TaskInfo(fileName, "${fileName}.jpg",
                    MyApp.pathDirectory,
                    Utils.getUrlWallpaper(wallpaper.urlId),
                    0L, 0L, 0
                )
                AwesomeDownloader.option.showNotification = true
                // Listeners are registered before the task is enqueued, so they are in place
                // before the download can finish or fail.
                setupDownloadListener(activity, fileName)
                // Enqueueing and the 0% progress notification run on the main looper 300 ms later.
                // The notification is skipped until the downloader reports that its notification
                // sender is initialized.
                Handler(Looper.getMainLooper()).postDelayed({
                    AwesomeDownloader.enqueue(taskInfo)
                    if (AwesomeDownloader.notificationSenderInitialized()) {
                        AwesomeDownloader.notificationSender
                            .showDownloadProgressNotification(taskInfo, 0)
                    }
                }, 300)
            }
        }
    }

    private fun setupDownloadListener(activity: Activity, fileId: Long) {
        AwesomeDownloader.addOnFinishedListener(fileId, DownloadFinishedCallback(activity, this))
        AwesomeDownloader.addOnErrorListener(fileId, DownloadErrorCallback(activity, this))
    }

    fun saveImage(
        bitmap: Bitmap,
        name: String,
        context: Context
    ): Boolean {
        var fos: OutputStream? = null
        if (MyApp.pathDirectory.isEmpty()) {
            MyApp.pathDirectory = Utils.initPathStorage()
        }
        // From Android Q on, the file goes to MediaStore Downloads/AnyDownloader. Before Q it is
        // written to pathDirectory only if WRITE_EXTERNAL_STORAGE is granted; otherwise fos stays
        // null and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + "/AnyDownloader"
                    )
                }
                val imageUri: Uri? = resolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // A failed MediaStore insert gives a null Uri, and saving stops with false.
                if (imageUri == null) return false
                fos = try {
                    resolver.openOutputStream(imageUri)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                }
            }
        } else if (context.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val image = File(MyApp.pathDirectory, "${name}.jpg")
            fos = try {
                FileOutputStream(image)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
        }
        // use closes the stream after compressing at JPEG quality 95; a null stream from either
        // branch makes the method return false.
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it)
        } ?: return false
        // The scan targets <pathDirectory>/<name>.jpg, and its completion callback posts true to
        // _downloadSuccessfully.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(MyApp.pathDirectory + "/" + name + ".jpg"),
            null
        ) { _, _ ->
            _downloadSuccessfully.postValue(true)
        }
        return true
    }

    /**
     * On Android N and above, only type 1 or 2 is applied, and any other type posts no result at
     * all. Below N, type is ignored and setBitmap is used.
     */
    fun applyWallpaper(context: Context, bitmap: Bitmap, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val wallpaperManager = WallpaperManager.getInstance(context)
            // A missing WallpaperManager is reported as a failure, so observers still receive a
            // result.
            if (wallpaperManager == null) {
                _setWallpaperSuccessfully.postValue(false)
                return@launch
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                when (type) {
                    1 -> _setWallpaperSuccessfully.postValue(
                        setWallpaperForAndroidNAndAbove(wallpaperManager, bitmap, 1)
                    )
                    2 -> _setWallpaperSuccessfully.postValue(
                        setWallpaperForAndroidNAndAbove(wallpaperManager, bitmap, 2)
                    )
                    else -> return@launch
                }
            } else {
                // An IOException from setBitmap is caught and posted as false rather than
                // propagated.
                try {
                    wallpaperManager.setBitmap(bitmap)
                    _setWallpaperSuccessfully.postValue(true)
                } catch (e: IOException) {
                    e.printStackTrace()
                    _setWallpaperSuccessfully.postValue(false)
                }
            }
        }
    }

    /**
     * Passes type straight through to WallpaperCompat.setBitmapWithFlags and turns an IOException
     * into false, so applyWallpaper can post the result directly.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun setWallpaperForAndroidNAndAbove(
        wallpaperManager: WallpaperManager,
        bitmap: Bitmap,
        type: Int
    ): Boolean {
        try {
            WallpaperCompat.setBitmapWithFlags(wallpaperManager, bitmap, type)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
