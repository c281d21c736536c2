/*
 * Base for view-binding activities that reacts to finished downloads, keeps a short recently
 * watched list and offers a rating prompt. When appViewModel reports a finished download, its
 * value is used both as the shown name and as a file path. createObserver shows a custom snackbar
 * at once and, on an IO coroutine, looks the file up in MediaStore and passes any match to
 * updateRecentlyWatched. That list is kept as JSON in Hawk, and each save is followed by an
 * EventBus string event.
 */
package com.obroria.videodownloader.downloader.app.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bottom.rating.RateBottomDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.ext.dismissLoadingExt
import com.obroria.videodownloader.downloader.app.ext.showLoadingExt
import com.obroria.videodownloader.downloader.app.util.Prefs
import com.obroria.videodownloader.downloader.downloaded.PlayerActivity
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.model.video.Video
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import unnamed.FileUtils
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

abstract class BaseActivity1<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    /**
     * Returns a Video for a MediaStore video whose data path contains str, or null. The LIKE
     * pattern wraps str in percent signs, so /a/b.mp4 also matches /x/a/b.mp4. Rows come in the
     * order given by MainActivity.sortValue, and the first row that passes every filter is
     * returned.
     */
    fun getVideoDownload(context: Context, str: String): Video? {
        val strArr = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            "_id",
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            "_data",
            MediaStore.MediaColumns.DURATION,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.DATE_ADDED
        )
        val strArr2 = arrayOf(
            "%$str%"
        )
        var cursor: Cursor? = null
        try {
            val contentResolver = context.contentResolver
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val sortValue =
                MainActivity.sortList[MainActivity.sortValue]
            // A failed query is only logged; cursor stays null and the method falls through to
            // return null.
            cursor = contentResolver.query(
                uri,
                strArr,
                MediaStore.MediaColumns.DATA + " like? ",
                strArr2,
                sortValue
            )
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
        if (cursor != null) {
            try {
                val columnIndexOrThrow = cursor.getColumnIndex("_id")
                val columnIndexOrThrow2 = cursor.getColumnIndex(
                    MediaStore.Video.Media.BUCKET_ID
                )
                val columnIndexOrThrow3 = cursor.getColumnIndex(
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME
                )
                val columnIndexOrThrow4 = cursor.getColumnIndex(
                    MediaStore.Video.Media.DISPLAY_NAME
                )
                val columnIndexOrThrow5 = cursor.getColumnIndex(
                    MediaStore.Video.Media.DURATION
                )
                // Returning here still runs the finally block, so the cursor is closed on every
                // exit path.
                if (cursor.count < 1) {
                    return null
                }
                while (cursor.moveToNext()) {
                    val string = cursor.getString(columnIndexOrThrow)
                    val i = cursor.getInt(columnIndexOrThrow2)
                    var string2 = cursor.getString(columnIndexOrThrow3)
                    if (string2 == null) {
                        string2 = ""
                    }
                    var string3 = cursor.getString(columnIndexOrThrow4)
                    if (string3 == null) {
                        string3 = ""
                    }
                    val j = cursor.getLong(columnIndexOrThrow5)
                    try {
                        // The file checked is the one at str, not the row's own path, so every row
                        // tests the same file and size. Only the row's id, bucket, display name
                        // and duration differ.
                        val file = File(str)
                        if (FileUtils.getExtension(file) != "ts") {
                            val video2 = Video(
                                string, string3, j, string2, file.length().toString(), str, i
                            )
                            // A row wins only if the file exists and is writable and its display
                            // name is non-empty and not dot-prefixed; .ts files are skipped before
                            // this. Example: .temp.mp4 is rejected, clip.mp4 is returned.
                            if (file.exists() && file.canWrite() && !TextUtils.isEmpty(string3)) {
                                if (string3[0] != '.') {
                                    return video2
                                }
                            }
                        }
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                }
            } catch (e3: Exception) {
                e3.printStackTrace()
            } finally {
                try {
                    cursor.close()
                } catch (unused: Exception) {
                }
            }
        }
        return null
    }
    private fun navigateToCHPlay(packageName: String) {
        val uri = "https://play.google.com/store/apps/details?id=$packageName"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }
    private fun sendFeedbackToEmail() {
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps. When no app can take
        // it, the exception is caught and an error toast is shown instead.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: ANY DOWNLOADER")
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show()
        }
    }
    @SuppressLint("RestrictedApi")
    fun showSnackbar(nameVideo: String) {
        val anchorView: View = mViewBind.root
        val snackbar = Snackbar.make(
            anchorView, "", 3500
        )
        val customSnackbarView = layoutInflater.inflate(R.layout.view_video_downloaded, null)
        val sizeView: CustomTextView = customSnackbarView.findViewById(R.id.tvSizeItemVideoDownloaded)
        sizeView.text =appViewModel.sizeVideoDownloadFinish
        val nameView: CustomTextView = customSnackbarView.findViewById(R.id.tvNameItemVideoDownloaded)
        nameView.text = nameVideo
        customSnackbarView.setOnClickListener { view: View ->
          handleSnackbarClick(this, view)
        }
        snackbar.view.setBackgroundColor(Color.parseColor("#00000000"))
        snackbar.view.setPadding(0, 0, 0, 0)
        // Lấy parentLayout của Snackbar
        val parentLayout = snackbar.view as Snackbar.SnackbarLayout
        val params = parentLayout.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        params.height= LinearLayout.LayoutParams.WRAP_CONTENT
        params.width= LinearLayout.LayoutParams.MATCH_PARENT
        parentLayout.layoutParams = params
        // Index 0 places the custom view before the snackbar's own text and action views.
        parentLayout.addView(customSnackbarView, 0)
        snackbar.show()

    }
    /**
     * Prepends videoItem to the stored list, drops older entries with the same id and keeps at
     * most three. Videos whose file name starts with a dot are ignored. A missing, empty or
     * unparsable stored value starts a fresh list.
     */
    fun updateRecentlyWatched(videoItem: Video) {
        if (File(videoItem.path).name[0] == '.') {
            return
        }
        var videoList = mutableListOf<Video>()
        val jsonVideoList = Hawk.get("key_recently_watched_videos", "")
        if (!jsonVideoList.isNullOrEmpty()) {
            val type = object : TypeToken<List<Video>>() {}.type
            videoList = try {
                Gson().fromJson(jsonVideoList, type)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        }
        // ✅ Put the new item at the front of the list
        videoList.add(0, videoItem)
        // ✅ Avoid duplicate videoList
        videoList = videoList.distinctBy { it.id }.toMutableList()
        // ✅ Limit to the max number of recent items
        if (videoList.size >= 4) {
            // After the add and the dedupe the list holds at most four, so removing index 3 caps
            // it at three. Stored [A,B,C] plus D gives [D,A,B,C], then [D,A,B]. Re-watching B
            // gives [B,D,A,B], deduped to [B,D,A] with the new B kept first.
            videoList.removeAt(3)
        }
        // If serialization fails, an empty string is stored, which the next read treats as no
        // history.
        Hawk.put(
            "key_recently_watched_videos", try {
                Gson().toJson(videoList)
            } catch (e: Exception) {
                e.toString()
                e.printStackTrace()
                ""
            })
        // ✅ Send update event
        EventBus.getDefault().post("key_recently_watched_videos_updated")
    }
    /**
     * Enables vector resources for compat views and lets the locale helper wrap the base context,
     * falling back to newBase when the helper returns null.
     */
    override fun attachBaseContext(newBase: Context?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            val context: Context? = LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase)
            super.attachBaseContext(context ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Shows the bottom rating dialog, which closes on an outside tap. Any submit sets is_rated in
     * Prefs. Ratings below 4 open the feedback email and 4 or more open the store listing; for
     * example, 3.5 goes to email and 4.0 goes to the store.
     */
    fun showDialogRate() {
        val rateBottomDialog = RateBottomDialog().apply {
            setClickListener(object : RateBottomDialog.OnActionClickListener {
                override fun onSubmit(rate: Float) {
                    Prefs.set("is_rated", true)
                    // Xử lý logic khi submit rating
                    if (rate < 4) {
                        sendFeedbackToEmail()
                    } else {
                        navigateToCHPlay(packageName)
                    }
                }
                override fun onNotNow() {
                }
            })
        }
        rateBottomDialog.enableCloseWhenClickOutside(true) // Cho phép đóng khi nhấn ngoài
            .show(supportFragmentManager, "bottom_rating")
    }
    /**
     * Sets the static PlayerActivity.position to 0 before starting the player with class set to
     * AllVideos.
     */
    private fun handleSnackbarClick(activity: BaseActivity1<*, *>, view: View) {

        PlayerActivity.position =0
        val intent=Intent(activity, PlayerActivity::class.java);
        intent.putExtra("class","AllVideos");
        activity.startActivity(intent);

    }
    /**
     * The snackbar is shown on the main thread right away, while the MediaStore lookup and list
     * update run on Dispatchers.IO, so the snackbar does not wait for them. The empty exception
     * handler silently drops failures in that coroutine. The EventBus post from
     * updateRecentlyWatched is made on the IO thread.
     */
    override fun createObserver() {
        appViewModel.nameVideoDownloadFinish.observe(this) {
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
                val video = getVideoDownload(this@BaseActivity1, it)
                if (video != null) {
                    updateRecentlyWatched(video)
                }
            }
            showSnackbar(it)
        }
    }
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }
    override fun dismissLoading() {
        dismissLoadingExt()
    }
    abstract override fun initView(savedInstanceState: Bundle?)
}
