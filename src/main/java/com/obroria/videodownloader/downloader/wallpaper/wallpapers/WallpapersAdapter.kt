/*
 * Shows wallpaper thumbnails in a RecyclerView, loading each one by URL with Glide. List diffs are
 * computed on a background thread shared by all instances. A click stores the item's position in
 * appViewModel.currentPosition, then passes the position and image view to itemClickListener. When
 * the image at that stored position finishes loading or fails, onLoadCompleted is called, at most
 * once per adapter instance.
 */
package com.obroria.videodownloader.downloader.wallpaper.wallpapers

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.wallpaper.Wallpaper
import com.obroria.videodownloader.downloader.app.appViewModel
import com.obroria.videodownloader.downloader.app.base.BaseSimpleAdapter
import com.obroria.videodownloader.downloader.databinding.ItemWallpaperBinding
import com.obroria.videodownloader.downloader.diffcallback.WallpaperDiffCallback
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import com.obroria.videodownloader.downloader.utils.Utils
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class WallpapersAdapter(
    val itemClickListener: (Int, View) -> Unit, val onLoadCompleted: () -> Unit
) : BaseSimpleAdapter<ItemWallpaperBinding, Wallpaper>(
    AsyncDifferConfig.Builder(WallpaperDiffCallback).setBackgroundThreadExecutor(
        diffExecutor
    ).build()
) {
    private companion object {
        /**
         * Held in the companion, so every adapter instance shares this one thread and their diffs
         * run one after another, off the main thread.
         */
        val diffExecutor = Executors.newSingleThreadExecutor()
    }


    override fun getLayoutRes(viewType: Int) = R.layout.item_wallpaper

    override fun createHolder(
        binding: ItemWallpaperBinding, viewType: Int
    ) = CategoryWallpaperHolder(binding)

    // Makes sure onLoadCompleted is only triggered once
    private val enterTransitionStarted: AtomicBoolean by lazy {
        // Set by the first qualifying image result and never reset here, so later binds or reloads
        // cannot call onLoadCompleted again.
        AtomicBoolean()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWallpaperBinding, Wallpaper>, position: Int, payloads: List<Any>
    ) {
        // An empty payload list means a full bind. Otherwise only the "item_selection_payload_3"
        // marker rebinds the item, and any other payload is ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (i in payloads) {
                when (i) {
                    "item_selection_payload_3" -> {
                        val item = getItem(position)
                        holder.populateData(position, item)
                    }
                }
            }
        }
    }

    inner class CategoryWallpaperHolder(private val binding: ItemWallpaperBinding) :
        BaseViewHolder<ItemWallpaperBinding, Wallpaper>(binding) {
        override fun populateData(position: Int, data: Wallpaper) {
            // The same URL is the Glide source and the view's transition name.
            val urlWallpaper = Utils.getUrlWallpaper(data.urlId)
            // Decoding is capped at 300x300 and cached on disk and in memory. The placeholder and
            // the error image are the same color, so a failed load keeps looking like a pending
            // one.
            Glide.with(binding.ivWallpaper.context).asBitmap().load(urlWallpaper)
                .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .placeholder(R.color.tv_des)
                .error(R.color.tv_des).override(300, 300)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only the holder at the position last stored by a click may signal.
                        // Returning false lets Glide still apply its error image.
                        if (appViewModel.currentPosition != absoluteAdapterPosition) return false
                        // getAndSet lets only the first caller through. For example, if two
                        // results arrive, the second sees true and returns.
                        if (enterTransitionStarted.getAndSet(true)) {
                            return false
                        }
                        onLoadCompleted()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // This mirrors the failure path, so the callback fires whether the
                        // selected image loads or fails.
                        if (appViewModel.currentPosition != absoluteAdapterPosition) return false

                        if (enterTransitionStarted.getAndSet(true)) {
                            return false
                        }
                        onLoadCompleted()
                        return false
                    }
                }).into(binding.ivWallpaper)
            binding.ivWallpaper.transitionName = urlWallpaper

        }

        init {
            binding.root.setOnClickListener {
                FireBaseLogEvents.getInstance().log("WALLPAPER_VIEW_PHOTO")
                // The analytics event is logged before this check, so it is sent even for clicks
                // on a holder without a valid position.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // This is stored before the listener runs, so the load listener can match this
                // item's position against it.
                appViewModel.currentPosition = absoluteAdapterPosition
                itemClickListener.invoke(
                    absoluteAdapterPosition, binding.ivWallpaper
                )
            }
        }
    }
}
