/*
 * Shows the in-progress download tasks held by the shared appViewModel, switching between the list
 * and an empty-state layout, with a native ad block that is hidden for VIP users. initView sets
 * the layout manager and requests the ad. createObserver builds a fresh adapter on each
 * tasksDownloading emission. The adapter's callbacks push refreshed counts and finished-video data
 * back into appViewModel. The back-press callback is added on every resume and removed on every
 * pause.
 */
package com.obroria.videodownloader.downloader.progress

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.kingja.loadsir.core.LoadService
import com.orhanobut.hawk.Hawk
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.ads.AdUnit
import com.obroria.videodownloader.downloader.ads.applovinads.adsnative.NativeHomeMedium
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.app.ext.showLoading
import com.obroria.videodownloader.downloader.app.util.LogUtil
import com.obroria.videodownloader.downloader.customview.WrapContentLinearLayoutManager
import com.obroria.videodownloader.downloader.databinding.FragmentProgressBinding
import com.obroria.videodownloader.downloader.home.MainFragment
import com.obroria.videodownloader.downloader.progress.adapter.DownloadingAdapter
import com.obroria.videodownloader.downloader.utils.AdUtils
import com.obroria.videodownloader.downloader.utils.Utils

class ProgressFragment :
    BaseFragment1<ProgressViewModel, FragmentProgressBinding>(FragmentProgressBinding::inflate) {

    private lateinit var adapter: DownloadingAdapter
    private lateinit var loadsir: LoadService<Any>
    /**
     * Created on first access and handed to AdUtils as the ad holder for this screen.
     */
    private val nativeHomeMedium: NativeHomeMedium by lazy {
        NativeHomeMedium()
    }
    /**
     * One callback object is kept for the fragment's lifetime and is detached and reattached on
     * each pause/resume cycle.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtil.t("vo day")
                // When nested inside MainFragment, back selects the home tab instead of leaving.
                // Otherwise the hosting activity is finished.
                if (parentFragment is MainFragment) {
                    (parentFragment as MainFragment).binding.mainBottom.selectedItemId = R.id.tab_home
                } else {
                    activity?.finish()
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Instances made through newInstance always carry arguments, even when storyId is null, so
        // those instances always show the loading state.
        arguments?.let {
            showLoading(loadsir)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disabling and removing the callback stops this fragment from handling back presses while
        // it is not in front.
        onBackPressedCallback.isEnabled = false
        onBackPressedCallback.remove() // Ensure complete callback cleanup

    }

    override fun onResume() {
        super.onResume()
        setupOnBackPress()
        // This only hides the block; nothing in this method makes it visible again for non-VIP
        // users.
        if (Utils.isVip()){
            binding.layoutNativeProgress.visibility = View.GONE
        }
    }

    /**
     * Thiết lập LayoutManager cho RecyclerView.
     */
    private fun initAdapter() {
        activity?.let {
            // The layout manager is set only while an activity is attached.
            binding.rcvProgress.layoutManager =
                WrapContentLinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Thiết lập callback cho nút quay lại.
     */
    private fun setupOnBackPress() {
        onBackPressedCallback.isEnabled = true
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Hiển thị quảng cáo gốc (Native Ad).
     */
    private fun showNativeAds() {
        activity?.let {
            AdUtils.showNativeAd(
                binding.nativeAdViewProgress,
                it,
                android.R.color.transparent,
                AdUnit.AdMob.NT_PROGRESS,
                "YOUR_NATIVE_PLACEMENT_ID",
                nativeHomeMedium,
                binding.layoutNativeProgress,
                "nt_progress",
                6,
                {
                    // The value AdUtils supplies to this lambda is forwarded to
                    // viewNativeCPProgress together with the cp_download tag.
                    binding.viewNativeCPProgress.visibility = View.VISIBLE
                    binding.viewNativeCPProgress.showView(it, "cp_download")
                }
            )
        }
    }

    override fun createObserver() {
        // Each emission replaces the adapter entirely, so list state such as scroll position is
        // not carried over.
        appViewModel.tasksDownloading.observe(viewLifecycleOwner) {
            it.let { it1 ->
                if (it1.isEmpty()) {
                    binding.rcvProgress.visibility = View.GONE
                    binding.layoutNoResourceProgress.visibility = View.VISIBLE
                } else {
                    binding.rcvProgress.visibility = View.VISIBLE
                    binding.layoutNoResourceProgress.visibility = View.GONE
                }
                // The first and third callbacks only refresh the in-progress count. The second,
                // given a finished video's name and size, clears the last-played flag, refreshes
                // both counts and records the finished video's name and size.
                adapter = DownloadingAdapter(it1, requireContext(), {
                    appViewModel.updateValueTaskInProgress()
                }, { name, size ->
                    Hawk.put("key_is_last_video_played", false)
                    appViewModel.updateValueTaskInProgress()
                    appViewModel.updateValueTaskInDownloaded()
                    appViewModel.setVideoDownloadFinish(name)
                    appViewModel.sizeVideoDownloadFinish = size
                }, {
                    activity?.runOnUiThread {
                    }
                    appViewModel.updateValueTaskInProgress()
                })
                binding.rcvProgress.adapter = adapter
            }
        }
        // This observer only hides the list when the count drops to zero or below. Showing the
        // list again is left to the tasksDownloading observer.
        appViewModel.numbersTaskInProgress.observe(viewLifecycleOwner) {
            (it as Int).let { it1 ->
                if (it1 <= 0) {
                    binding.rcvProgress.visibility = View.GONE
                    binding.layoutNoResourceProgress.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        showNativeAds()
    }

    companion object {
        /**
         * The nullable storyId is stored under STORY_ID.
         */
        fun newInstance(storyId: String?): Fragment = ProgressFragment().apply {
            arguments = Bundle().apply { putString("STORY_ID", storyId) }
        }
    }

}
