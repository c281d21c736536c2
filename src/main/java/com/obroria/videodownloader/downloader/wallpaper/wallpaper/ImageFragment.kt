/*
 * Shows one wallpaper page. It reads a URL from its arguments, uses it as the image view's
 * transition name, and loads it into the view as a bitmap with Glide. A loaded bitmap is kept
 * locally and, if this page is resumed, written to the parent fragment's shared view model.
 * onResume writes the kept bitmap again, so the view model tracks whichever page is on screen.
 * Either result, success or failure, starts the parent's postponed enter transition.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpaper

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obroria.videodownloader.downloader.app.base.BaseFragment1
import com.obroria.videodownloader.downloader.databinding.FragmentImageBinding

class ImageFragment :
    BaseFragment1<WallpaperViewModel, FragmentImageBinding>(FragmentImageBinding::inflate) {

    /**
     * Scoped to the parent fragment; the page on screen (the resumed one) writes its bitmap into
     * the view model the parent holds, which is null until that page has loaded.
     */
    private val parentViewModel: WallpaperViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Last bitmap loaded for this page. It stays null until Glide succeeds, so resuming before
     * then sets the parent's bitmap to null.
     */
    private var bitmap: Bitmap? = null

    override fun onResume() {
        super.onResume()
        parentViewModel.imageBitmap = bitmap
    }

    private fun loadImageUrl(url: String) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    bitmap = resource
                    // Only a resumed page writes here, so a page preloaded off screen does not
                    // replace the visible page's bitmap.
                    if (isResumed) parentViewModel.imageBitmap = resource
                    parentFragment?.startPostponedEnterTransition()
                    // Returning false lets Glide go on to set the bitmap into the image view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    parentFragment?.startPostponedEnterTransition()
                    return false
                }
            }).into(binding.image)
    }

    override fun initData() {
        super.initData()
        (arguments?.getString(KEY_URL_WALLPAPER))?.let {
            binding.image.transitionName = it
            loadImageUrl(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object {
        private const val KEY_URL_WALLPAPER = "key_url_wallpaper"
        fun newInstance(
            url: String?
        ): ImageFragment {
            val fragment = ImageFragment()
            val args = Bundle()
            // A null url is stored as is, and initData then skips loading, leaving the page
            // without an image.
            args.putString(KEY_URL_WALLPAPER, url)
            fragment.arguments = args
            return fragment
        }
    }
}
