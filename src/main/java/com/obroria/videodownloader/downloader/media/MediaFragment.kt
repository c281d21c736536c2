/*
 * Shows downloaded media in a pager of a video page, a photo page and an empty third page,
 * switched only by two text tabs. The toolbar's private-folder, remove and select icons always act
 * on the video page. Pages report icon visibility through showIconSelect and showIconRemove, which
 * remember it so the video tab can restore it. The photo tab hides these icons. The video tab's
 * title is kept in the view model through setTile, and initData picks the starting tab from
 * arguments once per instance.
 */
package com.obroria.videodownloader.downloader.media

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.transition.MaterialSharedAxis
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentMediaBinding
import com.obroria.videodownloader.downloader.demo.EmptyFragment
import com.obroria.videodownloader.downloader.media.photodownloaded.PhotoDownloadedFragment
import com.obroria.videodownloader.downloader.media.videodownloaded.VideoDownloadedFragment
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

class MediaFragment: BaseFragment1<MediaViewModel, FragmentMediaBinding>(
    FragmentMediaBinding::inflate
) {
    companion object {
        /**
         * Argument key for the starting tab; the type values double as pager positions.
         */
        const val KEY_MEDIA_TYPE = "key_media_type"

        const val TYPE_VIDEO = 0
        const val TYPE_PHOTO = 1
    }

    /**
     * Last requested select-icon visibility, restored by showActionToolbar(true) when returning to
     * the video tab.
     */
    private var previousIvSelectVisible = false

    /**
     * Last requested remove-icon visibility, restored the same way.
     */
    private var previousIvRemoveVisible = false

    /**
     * Single lazy instances returned by createFragment and also called by the toolbar click
     * handlers.
     */
    private val fragmentPhoto by lazy { PhotoDownloadedFragment() }

    private val fragmentVideo by lazy { VideoDownloadedFragment() }

    private val pagerAdapter by lazy {
        object : FragmentStateAdapter(this) {
            /**
             * Three pages for two tabs; position 2, or any other, gets a new EmptyFragment each
             * time.
             */
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment = when (position) {
                TYPE_VIDEO -> fragmentVideo
                TYPE_PHOTO -> fragmentPhoto
                else -> EmptyFragment()
            }
        }
    }

    /**
     * Kept on the instance, so the starting tab from arguments is applied once even if the view is
     * rebuilt.
     */
    private var isCreated = false

    /**
     * Z-axis shared transitions of 300 ms, set in onCreate before the fragment is shown.
     */
    private fun initAnimation() {
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300L
        }
    }

    /**
     * Active tab is selected and bold, inactive is medium.
     */
    private fun setStateTabLayout(tab: CustomTextView, isSelected: Boolean) {
        tab.isSelected = isSelected

        tab.setFont(if (isSelected) CustomTextView.BOLD else CustomTextView.MEDIUM)
    }

    private fun setupClickListener() {
        binding.apply {
            ivPrivateFolder.setOnClickListener {
                fragmentVideo.actionIvPrivateFolderClick()
            }

            ivRemoveToolbarMedia.setOnClickListener {
                fragmentVideo.actionIvRemoveToolbarClick()
            }

            ivSelectToolbarMedia.setOnClickListener {
                fragmentVideo.actionIvSelectToolbarClick()
            }

            ivBackToolbarMedia.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            tvVideoMedia.setOnClickListener {
                // Tapping the active tab does nothing; otherwise it jumps without animation.
                if (viewPagerMedia.currentItem == TYPE_VIDEO) return@setOnClickListener
                viewPagerMedia.setCurrentItem(TYPE_VIDEO, false)

                setStateTabLayout(tvVideoMedia, true)
                setStateTabLayout(tvPhotoMedia, false)

                // Video tab brings back remembered icons, private folder and stored title.
                showActionToolbar(true)
            }

            tvPhotoMedia.setOnClickListener {
                if (viewPagerMedia.currentItem == TYPE_PHOTO) return@setOnClickListener
                viewPagerMedia.setCurrentItem(TYPE_PHOTO, false)

                setStateTabLayout(tvVideoMedia, false)
                setStateTabLayout(tvPhotoMedia, true)

                // Photo tab hides video-only icons and shows the default title.
                showActionToolbar(false)
            }
        }
    }

    private fun setupViewPager() {
        // Adapter is attached only once; swiping is off and the pager does not save or restore its
        // own state.
        if (binding.viewPagerMedia.adapter == null) {
            binding.viewPagerMedia.apply {
                adapter = pagerAdapter
                isUserInputEnabled = false
                isSaveEnabled = false
            }
        }
    }

    /**
     * Hiding leaves the remembered flags untouched, so a later show restores them.
     */
    private fun showActionToolbar(isShow: Boolean) {
        var isShowRemoveIcon = false
        // Showing restores the remove icon as last set. Hiding always clears it.
        if (isShow) isShowRemoveIcon = previousIvRemoveVisible
        binding.ivRemoveToolbarMedia.visibleOrGone(isShowRemoveIcon)
        binding.ivSelectToolbarMedia.visibleOrGone(if (isShow) previousIvSelectVisible else false)
        binding.ivPrivateFolder.visibleOrGone(isShow)

        // Uses the stored video title, or the default if none; the photo branch writes the text
        // directly so the stored title survives.
        if (isShow) setTile(mViewModel.titleTabVideo ?: getString(R.string.downloaded))
        else binding.tvTitleToolbarMedia.text = getString(R.string.downloaded)
    }

    override fun initData() {
        if (isCreated) return

        arguments?.let {
            // No arguments skip tab setup; a missing key reads as 0, so it counts as video.
            if (it.getInt(KEY_MEDIA_TYPE) == TYPE_VIDEO) {
                // Video start resets the stored title to the default and leaves the icons as they
                // are.
                mViewModel.titleTabVideo = getString(R.string.downloaded)
                setStateTabLayout(binding.tvVideoMedia, true)
                binding.viewPagerMedia.setCurrentItem(TYPE_VIDEO, false)
            } else {
                // Photo start hides the video toolbar icons first.
                showActionToolbar(false)
                setStateTabLayout(binding.tvPhotoMedia, true)
                binding.viewPagerMedia.setCurrentItem(TYPE_PHOTO, false)
            }
        }

        isCreated = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Postponed only on first creation. The next pre-draw starts it; the listener then
            // removes itself.
            postponeEnterTransition()
        }

        OneShotPreDrawListener.add(binding.root) {
            startPostponedEnterTransition()
        }

        setupClickListener()

        setupViewPager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initAnimation()
    }

    /**
     * Tints the select icon by multiplying with a color resource; does nothing without a context.
     */
    fun setColorFilterIconSelect(
        @ColorRes color: Int
    ) {
        context?.let {
            binding.ivSelectToolbarMedia.setColorFilter(
                ContextCompat.getColor(it, color), PorterDuff.Mode.MULTIPLY
            )
        }
    }

    /**
     * Stores the title so the video tab can restore it; it also shows immediately, whichever tab
     * is active.
     */
    fun setTile(title: String) {
        mViewModel.titleTabVideo = title
        binding.tvTitleToolbarMedia.text = title
    }

    /**
     * Records and applies the select icon's visibility for showActionToolbar to restore.
     */
    fun showIconSelect(isShow: Boolean) {
        previousIvSelectVisible = isShow
        binding.ivSelectToolbarMedia.visibleOrGone(isShow)
    }

    fun showIconRemove(isShow: Boolean) {
        previousIvRemoveVisible = isShow
        binding.ivRemoveToolbarMedia.visibleOrGone(isShow)
    }
}
