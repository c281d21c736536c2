package com.obroria.videodownloader.downloader.media.photodownloaded

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.databinding.FragmentWallpapersBinding
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.wallpaper.wallpapers.WallpapersFragment
import me.hgj.jetpackmvvm.ext.view.gone
import java.io.File

class PhotoDownloadedFragment :
    WallpapersFragment<PhotoDownloadedViewModel, FragmentWallpapersBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels()

    private var isCreated = false

    override fun initData() {
        // initData can run more than once, and each run would add another observer on the
        // fragment's lifecycle, so only the first call registers one.
        if(isCreated) return
        mainViewModel.photoDownloaded.observe(this){
            // The list is shown on a later pass of the view's message queue instead of directly
            // inside the observer callback.
            binding.root.post{
                submitListAdapter(it)
            }
        }
        isCreated = true
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbarWallpapers.root.gone()
        binding.viewLindeWallpapers.gone()
        setupObserver()
        super.initView(savedInstanceState)
    }

    override fun itemWallpaperClick(transitioningView: View, position: Int) {
        val wallpaper: Wallpaper = adapter.currentList[position]
        val file = File(wallpaper.urlId)
        // If the downloaded file has since been deleted, the pager is not opened and the list is
        // reloaded from storage.
        if (!file.exists()) {
            toast(R.string.file_not_found)
            mainViewModel.getPhotoDownload(transitioningView.context)
        } else {
            FireBaseLogEvents.getInstance().log("DOWNLOADED_PHOTO_CLICK_ITEM")
            super.itemWallpaperClick(transitioningView, position)
        }
    }

    override val placementInterAds: String
        get() = "it_play_video"

    override fun navigatePagerFragment(transitioningView: View) {
        replaceFragmentWithAnim(R.id.photoDownloadedPagerFragment, transitioningView = transitioningView)
    }

    /**
     * Intentionally empty: the only observer is the one registered in initData.
     */
    override fun setupObserver() {
    }

}
