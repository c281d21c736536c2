/*
 * Lists the found videos in a RecyclerView and gives the base dialog the layout's views through
 * the binding. The rename, download and close actions redraw or clear the one selected video. That
 * video is held both in previousVideoSelected and in the adapter, and resetItemSelected clears the
 * two together. The list reaches the adapter through setupData, which updateView calls again on
 * every show except the first.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.obroria.channelmanager.nativead.NativeAdView
import com.obroria.videodownloader.downloader.ads.cp.SmallNativeCPView
import com.obroria.videodownloader.downloader.databinding.DialogVideoFoundBinding
import com.obroria.videodownloader.downloader.model.video.VideoItem

class VideoFoundDialog :
    BaseVideoFoundDialog<DialogVideoFoundBinding>(VideoFoundDialogBindingInflater) {

    /**
     * Created on first use with a click listener bound to this dialog, so row taps set
     * previousVideoSelected here.
     */
    private val videoFoundAdapter: VideoFoundAdapter by lazy {
        VideoFoundAdapter(VideoFoundAdapterClickListener(this@VideoFoundDialog))
    }

    override val tvRenameVideoFound: View get() = binding.tvRenameVideoFound

    override val tvDownloadVideoFound: View get() = binding.tvDownloadVideoFound

    override val viewNativeCPVideoFound: SmallNativeCPView get() = binding.viewNativeCPVideoFound

    override val nativeAdViewVideoFound: NativeAdView get() = binding.nativeAdViewVideoFound

    override val layoutNativeVideoFound: FrameLayout get() = binding.layoutNativeVideoFound

    override val viewLoading: ConstraintLayout get() = binding.viewLoading

    override val ivCloseLayoutVideoFound: View get() = binding.ivCloseLayoutVideoFound

    override val layoutResourceFound: LinearLayout get() = binding.layoutResourceFound

    override val layoutNoResourceBrowser: LinearLayout get() = binding.layoutNoResourceBrowser

    /**
     * Redraws only the row at position, using the selection payload, instead of rebinding the
     * whole list.
     */
    override fun actionRename(newName: String, position: Int) {
        videoFoundAdapter.notifyItemChanged(
            position,
            "item_selection_payload_3"
        )
    }

    override fun actionDownload(videoItem: VideoItem) {
        // If a file already exists for the item, a millisecond timestamp is added to its name, so
        // clip becomes clip_ followed by the current time in ms.
        if (videoItem.file.exists()) {
            videoItem.name = videoItem.name + "_" + System.currentTimeMillis()
        }
        resetItemSelected()
    }

    override fun actionCloseDialog() {
        resetItemSelected()
    }

    /**
     * Clears any stale selection before the adapter is attached.
     */
    private fun setUpRecyclerView() {
        previousVideoSelected = null
        binding.rcvVideoFound.adapter = videoFoundAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupData() {
        // The adapter gets the current videos before the base setupData runs.
        videoFoundAdapter.replaceAll(videos)
        super.setupData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateView() {
        // Skips the refresh when the fragment is not attached.
        if (!isAdded) {
            return
        }
        if (!isFirstTimeShow) {
            setupData()
        }
    }

    private fun resetItemSelected() {
        // indexOf compares by equality and gives -1 for a null or missing selection. In that case
        // no row is redrawn, but both references are still cleared.
        val previousPosition = videos.indexOf(previousVideoSelected)
        if (previousPosition != -1) {
            previousVideoSelected?.isSelected = false
            videoFoundAdapter.notifyItemChanged(
                previousPosition,
                "item_selection_payload_3"
            )
        }
        videoFoundAdapter.previousVideoSelected = null
        previousVideoSelected = null
    }
}
