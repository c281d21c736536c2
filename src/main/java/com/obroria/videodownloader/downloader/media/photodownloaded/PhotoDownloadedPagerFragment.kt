package com.obroria.videodownloader.downloader.media.photodownloaded

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.databinding.FragmentWallpapersBinding
import com.obroria.videodownloader.downloader.home.viewmodel.MainViewModel
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperPagerFragment
import com.obroria.videodownloader.downloader.wallpaper.wallpaper.WallpaperViewModel
import me.hgj.jetpackmvvm.ext.view.gone

class PhotoDownloadedPagerFragment :
    WallpaperPagerFragment<WallpaperViewModel, FragmentWallpapersBinding>() {
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Read once, on first access. Later changes to photoDownloaded do not reach this pager, and a
     * null value gives an empty list.
     */
    override val wallpapers: List<Wallpaper> by lazy {
        mainViewModel.photoDownloaded.value ?: emptyList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivLicenseWallpaper.gone()
        binding.layoutBottomWallpaper.gone()
        super.initView(savedInstanceState)
    }

}
