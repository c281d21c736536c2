/*
 * Shows the downloaded-video list inside a parent MediaFragment by reusing VideosFragment's list
 * and selection behaviour while sending all header changes to the parent. Its own toolbar is
 * hidden, and each override updates the parent's title, select icon or remove icon instead. Every
 * override casts parentFragment with `as MediaFragment?`. A null parent makes the safe call do
 * nothing, and a parent of another type throws ClassCastException.
 */
package com.obroria.videodownloader.downloader.media.videodownloaded

import android.os.Bundle
import android.view.View
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.core.Cpc
import com.obroria.videodownloader.downloader.core.MTCore
import com.obroria.videodownloader.downloader.databinding.FragmentVideosBinding
import com.obroria.videodownloader.downloader.downloaded.VideosFragment
import com.obroria.videodownloader.downloader.downloaded.VideosViewModel
import com.obroria.videodownloader.downloader.home.MainActivity
import com.obroria.videodownloader.downloader.media.MediaFragment
import me.hgj.jetpackmvvm.ext.view.gone

class VideoDownloadedFragment : VideosFragment<VideosViewModel, FragmentVideosBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar is hidden because the title and icons are shown by the parent MediaFragment
        // through the overrides below.
        binding.toolbarDownloaded.gone()
        super.initView(savedInstanceState)
    }

    override fun actionConfirmAddToPrivateFolder() {
        (parentFragment as MediaFragment?)?.showIconRemove(false)
    }

    override fun updateTitleWhenSelectModeIsNormal() {
        (parentFragment as MediaFragment?)?.setTile(getString(R.string.downloaded))
    }

    override fun updateTitleWhenSelectModeIsAll() {
        (parentFragment as MediaFragment?)?.setTile(getString(R.string.select_all))
    }

    override fun updateTitleWhenSelectModeIsNone() {
        (parentFragment as MediaFragment?)?.setTile(getString(R.string.selected_none))
    }

    /**
     * The count is passed to the format string as text, so a count of 3 is passed as "3".
     */
    override fun setTitleToolbarWhenSelectItem(count: Int) {
        (parentFragment as MediaFragment?)?.setTile(getString(R.string.selected_sone, count.toString()))
    }

    override fun setColorIvSelectWhenSelectModeUpdate(color: Int) {
        (parentFragment as MediaFragment?)?.setColorFilterIconSelect(color)
    }

    override fun showIvRemoveWhenSelectModeUpdate() {
        (parentFragment as MediaFragment?)?.showIconRemove(true)
    }

    override fun visibleIvSelectWhenListNotEmpty() {
        (parentFragment as MediaFragment?)?.showIconSelect(true)
    }

    override fun goneIvSelectWhenListEmpty() {
        (parentFragment as MediaFragment?)?.showIconSelect(false)
    }

    /**
     * Every deletion returns the parent's header to its normal state: the remove icon is hidden,
     * the title is reset and the select icon is recoloured.
     */
    override fun actionDeletionVideo(isListEmpty: Boolean, position: Int) {
        (parentFragment as MediaFragment?)?.showIconRemove(false)
        (parentFragment as MediaFragment?)?.setTile(getString(R.string.downloaded))
        (parentFragment as MediaFragment?)?.setColorFilterIconSelect(R.color.white)
        // The empty-state view replaces the list only when the list is empty and both Cpc.kp() and
        // MTCore.isn() return true. Otherwise the RecyclerView stays visible.
        if (isListEmpty && Cpc.kp() && MTCore.isn()) {
            mainActivity?.notificationChangeFile(this)
            binding.VideoRV.visibility = View.GONE
            binding.layoutNoResourceDownloaded.visibility = View.VISIBLE
            (parentFragment as MediaFragment?)?.showIconSelect(false)
        }
    }

}
