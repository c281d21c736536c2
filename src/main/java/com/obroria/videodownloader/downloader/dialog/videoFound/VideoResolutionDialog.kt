/*
 * Shows a non-cancelable dialog that lists the resolutions of found videos, with a header giving
 * the name, duration and thumbnail of the selected item. The base dialog gets the shared layout
 * parts through the overridden view getters. setupData checks each item against the view model's
 * downloaded list and the app's downloading tasks, selects the first free item and then fills the
 * adapter. updateVideoInfo copies previousVideoSelected into the header, and a play request from
 * the adapter goes to playVideo before the dialog hides.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.databinding.DialogVideoResolutionBinding
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.VideoItem
import com.obroria.videodownloader.downloader.utils.DeviceUtil
import java.io.File

class VideoResolutionDialog : BaseVideoFoundDialog<DialogVideoResolutionBinding>(DialogVideoResolutionBinding::inflate) {
    override val viewLoading: ConstraintLayout get() = binding.viewLoading

    override val layoutNoResourceBrowser: LinearLayout get() = binding.layoutNoResourceBrowser

    override val layoutNativeVideoFound: FrameLayout get() = binding.layoutNativeVideoFound

    override val layoutResourceFound: LinearLayout get() = binding.layoutResourceFound

    override val ivCloseLayoutVideoFound: View get() = binding.ivCloseLayoutVideoFound

    override val nativeAdViewVideoFound: NativeAdView get() = binding.nativeAdViewVideoFound

    override val viewNativeCPVideoFound: SmallNativeCPView get() = binding.viewNativeCPVideoFound

    override val tvRenameVideoFound: View get() = binding.tvRenameVideoFound

    override val tvDownloadVideoFound: View get() = binding.tvDownloadVideoFound

    /**
     * Set by the host and given the path and name from the adapter's play request; while it is
     * null, a play request only hides the dialog.
     */
    var playVideo: ((String, String) -> Unit)? = null
    /**
     * Obtained only when the host activity is a MainActivity; otherwise it stays null and
     * setupData treats the downloaded list as empty.
     */
    private var mainViewModel: MainViewModel? = null

    private val videoResolutionAdapter by lazy {
        VideoResolutionAdapter(object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                // A payload that is not a VideoItem sets the selection to null, and
                // updateVideoInfo then leaves the header unchanged.
                previousVideoSelected = data as? VideoItem
                updateVideoInfo()
            }

            override fun onPlayVideo(path: String, name: String) {
                super.onPlayVideo(path, name)
                playVideo?.invoke(path, name)
                // hide keeps the dialog instance instead of dismissing it.
                dialog?.hide()
            }
        })
    }

    private fun setUpRecyclerView() {
        binding.rcvVideoFound.adapter = videoResolutionAdapter

        updateVideoInfo()
    }

    fun updateVideoInfo() {
        // With no selection the header keeps its previous text and image.
        previousVideoSelected?.let {
            binding.tvNameItemVideo.text = it.name
            binding.tvDurationItemVideo.text = it.duration
            Glide.with(binding.root.context).asBitmap()
                .load(it.bitmap)
                .apply(
                    RequestOptions().placeholder(R.drawable.ic_video_player)
                        .centerCrop()
                )
                .into(binding.imgThumbnailItemVideo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity as? MainActivity
        activity?.let {
            // Scoped to the activity, so the dialog shares the activity's MainViewModel instance.
            mainViewModel = ViewModelProvider(it)[MainViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = false

        // Falls back to the first video, or to null when the list is empty.
        if (previousVideoSelected == null) previousVideoSelected = videos.getOrNull(0)
        setUpRecyclerView()
    }

    override fun setupData() {
        val videoDownloaded = mainViewModel?.videoDownloaded?.value ?: listOf()
        val downloadingItems = appViewModel.tasksDownloading.value ?: listOf()
        // A previousPosition below zero marks that no item has been selected yet in the loop
        // below.
        videoResolutionAdapter.previousPosition = -1
        previousVideoSelected = null
        // Mark items already downloaded or downloading; select the first free one
        videos.forEachIndexed { index, it ->
            it.isSelected = false
            // A downloaded entry matches when its title contains the item's name and its file is
            // in the same folder as the item's file.
            val downloaded = videoDownloaded.find { video ->
                video.title.contains(it.name)
                        && File(video.path).parent == it.file.parent
            }
            if (downloaded == null) {
                // Downloading tasks are matched by file name only, not by folder.
                val downloading = downloadingItems.find { item ->
                    item.taskInfo.fileName.contains(it.name)
                }
                if (downloading != null) {
                    it.isDownLoaded = true
                } else {
                    // Example: for items [downloaded, free, free], index 1 is selected and
                    // previousPosition becomes 1, so index 2 stays unselected.
                    if (videoResolutionAdapter.previousPosition < 0) {
                        it.isSelected = true
                        videoResolutionAdapter.previousPosition = index
                        previousVideoSelected = it
                    }
                    it.isDownLoaded = false
                    // When a file with this name already exists on disk, the item gets a new name.
                    if (it.file.exists()) it.updateNewName()
                }
            } else {
                val temp = File(downloaded.path)
                // Shows the name of the downloaded file while that file still exists.
                if (temp.exists())  it.name = temp.nameWithoutExtension
                it.isDownLoaded = true
            }
        }
        // The adapter is refreshed only after every flag has been set.
        videoResolutionAdapter.replaceAll(videos)
        super.setupData()
    }

    override fun updateView() {
        if (!isAdded) return
        binding.ivNetworkLayoutVideoFound.isSelected = DeviceUtil.isConnected(context)
        // Data is rebuilt here only when isFirstTimeShow is false.
        if (!isFirstTimeShow) {
            setupData()
            // If every item is downloaded or downloading, nothing was selected, so the header
            // falls back to the first item.
            if (previousVideoSelected == null) previousVideoSelected = videos.getOrNull(0)
            updateVideoInfo()
        }
    }

    override fun actionCloseDialog() {
    }

    override fun actionDownload(videoItem: VideoItem) {
        // Clears only the flag on the selected item; the reference itself is kept.
        previousVideoSelected?.isSelected = false //deselect previous video
    }

    override fun actionRename(newName: String, which: Int) {
        // Only the header text changes.
        binding.tvNameItemVideo.text = newName
    }
}
