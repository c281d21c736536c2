/*
 * Download-error listener: it runs DownloadFailedToastRunnable(model, 8) on the activity's UI
 * thread, then posts false to the model's download-result event.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import android.app.Activity

import unnamed.DownloadFailedToastRunnable

internal class DownloadErrorCallback(
    private val activity: Activity,
    private val model: WallpaperViewModel
) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(DownloadFailedToastRunnable(model, 8))
        model._downloadSuccessfully.postValue(false)
    }
}
