/*
 * Shows a list of wallpaper categories in a RecyclerView. Each row is either a category card or an
 * inline banner, chosen by the item's type. List diffs are computed on a background executor that
 * every adapter instance shares. Category cards show the name and a Glide-loaded thumbnail with a
 * shimmer placeholder. A click logs an event, then hands the item's id, name and root view to the
 * optional listener, while banner rows bind nothing.
 */
package com.obroria.videodownloader.downloader.wallpaper.categories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.ShimmerDrawable
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.wallpaper.CategoryWallpaper
import com.obroria.videodownloader.downloader.databinding.BannerInlineWallpaperBinding
import com.obroria.videodownloader.downloader.databinding.ItemCategoriesWallpaperBinding
import com.obroria.videodownloader.downloader.diffcallback.CategoryWallpaperDiffCallback
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import java.util.concurrent.Executors

class CategoriesWallpaperAdapter(
    var listener: ((id: String, name: String, view: View) -> Unit)? = null
) : ListAdapter<CategoryWallpaper, CategoriesWallpaperAdapter.BaseViewHolderWallpaperCategory<CategoryWallpaper>>(
    AsyncDifferConfig.Builder(CategoryWallpaperDiffCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {
    private companion object {
        /**
         * A single thread shared by all adapters, so diffs from different lists run one after
         * another, never in parallel.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onBindViewHolder(holder: BaseViewHolderWallpaperCategory<CategoryWallpaper>, i: Int) {
        val page = getItem(i)
        holder.populateData(i, page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolderWallpaperCategory<CategoryWallpaper> {
        val inflater = LayoutInflater.from(parent.context)
        val dataHolder: BaseViewHolderWallpaperCategory<CategoryWallpaper>
        // The view type comes from getItemViewType: the DATA ordinal inflates a category card, and
        // every other ordinal inflates the banner layout.
        if (i == CategoryWallpaper.Type.DATA.ordinal) {
            val binding = DataBindingUtil.inflate<ItemCategoriesWallpaperBinding>(
                inflater,
                R.layout.item_categories_wallpaper,
                parent,
                false
            )
            dataHolder = CategoryWallpaperHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<BannerInlineWallpaperBinding>(inflater, R.layout.banner_inline_wallpaper, parent, false)
            dataHolder = ViewHolderAds(binding)
        }
        return dataHolder
    }

    override fun getItemViewType(i: Int): Int {
        // A missing typeModel falls back to DATA, so such an item is drawn as a category card
        // rather than a banner.
        return getItem(i)?.typeModel?.ordinal ?: CategoryWallpaper.Type.DATA.ordinal
    }

    abstract inner class BaseViewHolderWallpaperCategory<T>(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun getString(i: Int): String {
            return context.getString(i)
        }

        open fun populateData(i: Int, data: T) {}
    }

    inner class CategoryWallpaperHolder(
        private val binding: ItemCategoriesWallpaperBinding
    ) : BaseViewHolderWallpaperCategory<CategoryWallpaper>(binding) {

        /**
         * Lazy per holder, so the shimmer is built on first use and then reused across rebinds of
         * this card.
         */
        private val shimmer by lazy {
            AlphaShimmerFactory()
        }
        /**
         * The drawable wraps this holder's own shimmer and is reused as the placeholder for every
         * thumbnail load in this card.
         */
        private val shimmerDrawable by lazy {
            val shimmerDrawable = ShimmerDrawable()
            shimmerDrawable.setShimmer(shimmer)
            shimmerDrawable
        }

        init {
            itemView.setOnClickListener {
                FireBaseLogEvents.getInstance().log("WALLPAPER_CLICK_CATEGORY")
                // The position is read at click time because the list may have changed since
                // binding.
                val position = absoluteAdapterPosition
                // Skips clicks while the position is unresolved, or when it is stale and beyond
                // the current list, so getItem cannot go out of range.
                if (position == RecyclerView.NO_POSITION || position >= itemCount) return@setOnClickListener
                val item = getItem(position)
                listener?.invoke(item.id, item.name, binding.root)
            }
        }

        override fun populateData(i: Int, data: CategoryWallpaper) {
            binding.apply {
                tvNameCategoryWallpaper.text = data.name
                // The thumb URL is kept in the tag to skip reloading an image already shown
                if (ivThumbCategoryWallpaper.tag == null || ivThumbCategoryWallpaper.tag != data.thumb) {
                    Glide.with(ivThumbCategoryWallpaper)
                        .load(data.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(shimmerDrawable)
                        .error(R.color.tv_des)
                        .into(ivThumbCategoryWallpaper)
                    ivThumbCategoryWallpaper.tag = data.thumb
                }
            }
        }
    }

    inner class ViewHolderAds(
        binding: BannerInlineWallpaperBinding
    ) : BaseViewHolderWallpaperCategory<CategoryWallpaper>(binding) {
        /**
         * Banner rows take nothing from the item, so binding leaves the inflated banner as it is.
         */
        override fun populateData(i: Int, data: CategoryWallpaper) {
        }
    }
}
