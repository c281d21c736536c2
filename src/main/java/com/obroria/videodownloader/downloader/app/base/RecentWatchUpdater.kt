/*
 * Looks up a download record for fileName under MyApp.pathDirectory through the activity and, if
 * one is found, records it as recently watched.
 */
package com.obroria.videodownloader.downloader.app.base

import android.os.Build
import androidx.viewbinding.ViewBinding
import com.obroria.videodownloader.downloader.app.MyApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class RecentWatchUpdater(
    private val activity: BaseActivity1<BaseViewModel, ViewBinding>,
    private val fileName: String
) {
    suspend fun update(scope: CoroutineScope) {
        // Below Android R a slash is inserted, while from R onward the name is appended directly
        // to pathDirectory.
        val path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            MyApp.pathDirectory + "/" + fileName
        } else {
            MyApp.pathDirectory + fileName
        }

        val video = scope.async {
            activity.getVideoDownload(activity, path)
        }.await()

        video?.let {
            activity.updateRecentlyWatched(it)
        }
    }
}
