/*
 * Downloads the selected ringtone into MyApp.pathDirectory and registers a stored file as a system
 * sound. downloadRingtone picks a file name, builds a TaskInfo whose URL comes from getUrlPlay,
 * attaches listeners for that task id and then queues the task; the listeners report through
 * downloadSuccessfully. getPath rebuilds the local path from the same name and format. setRingTone
 * takes such a path, describes the file in ContentValues and, on an IO coroutine, publishes it by
 * one of three routes chosen by SDK level, reporting through its optional callback.
 */
package com.obroria.videodownloader.downloader.ringtone.ringtone

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.jiang.awesomedownloader.database.TaskInfo
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.ringtone.Ringtone
import com.obroria.videodownloader.downloader.app.MyApp
import com.obroria.videodownloader.downloader.app.base.SingleLiveEvent
import com.obroria.videodownloader.downloader.core.MTCore
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DeferredActionRunnable
import unnamed.DownloadFailedToastRunnable
import unnamed.MediaScanCompletedListener

class RingtoneViewModel : BaseViewModel() {
    /**
     * Every other method reads this; downloadRingtone does nothing and getPath returns an empty
     * string while it is null.
     */
    var ringtone: Ringtone? = null
    /**
     * Only its nullness is checked here: a finished download runs DeferredActionRunnable(2) only
     * while it is null.
     */
    var typeRingtone: Int? = null
    /**
     * Cache filled by the first getUrlPlay call and never reset, so later changes to ringtone do
     * not change the URL.
     */
    private var urlPlayValue: String = ""
    /**
     * Base file name without extension, set by downloadRingtone; getPath falls back to the
     * ringtone id while it is empty.
     */
    var name: String = ""

    /**
     * Set with postValue from the downloader's listener callbacks, so observers receive it on the
     * main thread: true on finish, false on error.
     */
    private val _downloadSuccessfully = SingleLiveEvent<Boolean>()
    val downloadSuccessfully: LiveData<Boolean> = _downloadSuccessfully
    /**
     * True only for a regular file that is as long as length and writable; a 1000-byte file
     * checked with length 999 gives false.
     */
    fun doesFileExist(length: Long, fileName: String): Boolean {
        val file = File(MyApp.pathDirectory, fileName)
        return if (!file.isFile) {
            false
        } else {
            if (file.exists() && file.length() == length) {
                file.canWrite()
            } else {
                false
            }
        }
    }

    /**
     * Both listeners are keyed by the task id, so they must be added before that id is enqueued;
     * downloadRingtone adds them before its delayed enqueue.
     */
    private fun setupDownloadListener(activity: Activity, id: Long) {
        AwesomeDownloader.addOnFinishedListener(id) {
            if (typeRingtone == null) {
                activity.runOnUiThread(DeferredActionRunnable(2))
            }
            _downloadSuccessfully.postValue(true)

        }
        AwesomeDownloader.addOnErrorListener(id) {
            activity.runOnUiThread(DownloadFailedToastRunnable(this, 4))
            _downloadSuccessfully.postValue(false)
        }
    }

    fun downloadRingtone(activity: Activity?) {
        if (activity == null) return
        AwesomeDownloader.initWithServiceMode(activity)
        ringtone?.let {
            // A timestamp becomes the file name when a file for this ringtone id already exists
            name = String.format(
                "%s", if (File(
                        MyApp.pathDirectory, "${it.id}.${it.format}"
                    ).exists()
                ) "${System.currentTimeMillis()}" else "${it.id}"
            )
            // The task id is the part of the name before the first dot, parsed as Long: id 42
            // gives 42, and after a clash it is the current millis.
            val id = name.split(".").first().toLong()
            // The stored file takes the format as its extension, e.g. 42.mp3 for id 42 and format
            // mp3.
            val task = TaskInfo(
                id, "$name.${it.format}", MyApp.pathDirectory, getUrlPlay(), 0, 0, 0
            )
            AwesomeDownloader.option.showNotification = true
            setupDownloadListener(activity, id)
            // Enqueue runs on the main thread 300 ms later; the progress notification at 0 is
            // shown only once the sender is initialised.
            Handler(Looper.getMainLooper()).postDelayed({
                AwesomeDownloader.enqueue(task)
                if (AwesomeDownloader.notificationSenderInitialized()) {
                    AwesomeDownloader.notificationSender.showDownloadProgressNotification(task, 0)
                }
            }, 300)
        }
    }

    /**
     * The file of the stored name, or of the id while no download set a name (the file the
     * fragment checks). It returns an empty string when there is no ringtone.
     */
    fun getPath(): String {
        // The local copy lets the smart cast to non-null hold for the mutable property.
        val ringtone = ringtone
        return if (ringtone != null) {
            File(
                MyApp.pathDirectory, "${name.ifEmpty { ringtone.id.toString() }}.${ringtone.format}"
            ).absolutePath
        } else {
            ""
        }
    }

    /**
     * Built from the MTCore.docf() prefix, the category id stored in Hawk under
     * key_id_category_ringtone, a slash and the ringtone url; a missing value becomes an empty
     * string.
     */
    fun getUrlPlay(): String {
        if (urlPlayValue.isEmpty()) {
            urlPlayValue =
                "${MTCore.docf()}${Hawk.get("key_id_category_ringtone", "")}/${ringtone?.url ?: ""}"
        }
        return urlPlayValue
    }

    var ringtonePrepared: Boolean = false


    fun checkPermissionSetRingTone(context: Context): Boolean {
        // Below API 23 there is no write-settings grant to check, so it returns true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            true
        }
    }

    /**
     * type is a RingtoneManager TYPE_* constant (1 is TYPE_RINGTONE) and selects which IS_* flag
     * is true; function is called from the IO coroutine or the scan listener, so it may run off
     * the main thread.
     */
    fun setRingTone(
        context: Context, path: String, type: Int = 1, function: ((Boolean) -> Unit)? = null
    ) {
        val file = File(path)
        viewModelScope.launch(Dispatchers.IO) {
            // Each route clears this when it reports its own result; a route that leaves it true
            // ends in the single function(false) call at the end.
            var hasFailed = true
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, file.name)
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                put(MediaStore.MediaColumns.SIZE, file.length())
                put(MediaStore.MediaColumns.MIME_TYPE, "audio/${ringtone?.format ?: "*"}")
                put(
                    MediaStore.Audio.Media.ARTIST,
                    ringtone?.artist ?: context.getString(R.string.app_name)
                )
                put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
                put(
                    MediaStore.Audio.Media.IS_NOTIFICATION,
                    type == RingtoneManager.TYPE_NOTIFICATION
                )
                put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
                put(MediaStore.Audio.Media.IS_MUSIC, false)
            }

            // On API 30 and later, MediaScanCompletedListener receives values, type and function,
            // so it reports the result; here only a thrown scan call reports false.
            if (Build.VERSION.SDK_INT >= 30) {
                hasFailed = false
                try {
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(file.absolutePath),
                        null,
                        MediaScanCompletedListener(context, values, type, function)
                    )

                } catch (e: Exception) {
                    function?.invoke(false)
                    e.printStackTrace()
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                // The sound is copied into a new MediaStore row; writing to the file itself would
                // empty it before it is read.
                val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                // A null uri from insert skips the copy and leaves hasFailed true.
                uri?.let {
                    try {
                        val os: OutputStream? =
                            context.contentResolver.openOutputStream(it)
                        if (os != null) {
                            // The whole file is read into one array sized by file.length(), so it
                            // must fit in an Int-sized array.
                            val size = file.length().toInt()
                            val bytes = ByteArray(size)
                            try {
                                val bos = BufferedInputStream(
                                    FileInputStream(
                                        file
                                    )
                                )
                                bos.read(bytes, 0, bytes.size)
                                bos.close()
                                os.write(bytes)
                                os.close()
                                os.flush()
                                os.close()
                                // The new MediaStore uri, not the file path, becomes the default
                                // for type.
                                RingtoneManager.setActualDefaultRingtoneUri(
                                    context.applicationContext, type, uri
                                )
                                hasFailed = false
                                function?.invoke(true)
                            } catch (e: Exception) {
                                os.close()
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Below API 29 the file: uri of the path itself is set as the default sound.
                val uri = Uri.fromFile(file)
                uri?.let {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                        hasFailed = false
                        function?.invoke(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Reached after every route; on API 30 and later hasFailed is already false, so only
            // the listener or the catch reports there.
            if (hasFailed) function?.invoke(false)
        }
    }


}
