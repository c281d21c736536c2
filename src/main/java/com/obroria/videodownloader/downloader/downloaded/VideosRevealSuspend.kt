/*
 * Waits 400 ms, then moves the videos screen from loading to the list, hiding layoutLoadingVideos
 * and layoutNoResourceDownloaded.
 */
package com.obroria.videodownloader.downloader.downloaded

import android.view.View

import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.delay

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

suspend fun VideosFragment<BaseViewModel, ViewBinding>.VideosRevealSuspend() {
    delay(400)
    binding.VideoRV.visibility = View.VISIBLE
    binding.layoutLoadingVideos.gone()
    binding.layoutNoResourceDownloaded.visibility = View.GONE
    visibleIvSelectWhenListNotEmpty()

    // Exactly one private-folder control stays visible: the apply text when isAddFileLock is true,
    // otherwise the folder icon.
    if (isAddFileLock) {
        binding.tvApplyAddVideoToPrivate.visible()
        binding.ivPrivateFolder.gone()
    } else {
        binding.tvApplyAddVideoToPrivate.gone()
        binding.ivPrivateFolder.visible()
    }
}
