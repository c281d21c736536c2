/*
 * Download-finished listener: if the model's typeWallpaper is null, it runs
 * DeferredActionRunnable(2) on the UI thread; in every case it then posts true to the model's
 * download-result event.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import android.app.Activity

import unnamed.DeferredActionRunnable

internal class DownloadFinishedCallback(
    private val activity: Activity,
    private val model: WallpaperViewModel
) : () -> Unit {
    override fun invoke() {
        model.typeWallpaper?.let {

        } ?: activity.runOnUiThread(DeferredActionRunnable(2))
        model._downloadSuccessfully.postValue(true)
    }
}
