/*
 * Shows ringtone categories as rows with a name, a fixed caption and a thumbnail, and reports taps
 * to an optional listener. Each holder registers its click handler once, when it is created, and
 * looks up the item by adapter position at tap time, so rebinding never stacks listeners.
 * populateData resets the row's views on every bind and loads the thumbnail through Glide, using
 * the image view's tag to skip reloading the same URL.
 */
package com.obroria.videodownloader.downloader.ringtone.categories

import android.view.View
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.api.response.ringtone.CategoryRingtone
import com.obroria.videodownloader.downloader.app.base.BaseSimpleAdapter
import com.obroria.videodownloader.downloader.databinding.ItemCategoriesRingtoneBinding
import com.obroria.videodownloader.downloader.diffcallback.CategoryRingtoneDiffCallback
import com.obroria.videodownloader.downloader.event.FireBaseLogEvents
import me.hgj.jetpackmvvm.ext.view.gone
import java.util.concurrent.Executors

/**
 * Diffing runs on one background thread shared by all instances, so list updates are computed one
 * at a time off the main thread.
 */
class CategoriesRingtoneAdapter(
    var listener: ((String?, String?, View) -> Unit)? = null
) : BaseSimpleAdapter<ItemCategoriesRingtoneBinding, CategoryRingtone>(
    AsyncDifferConfig.Builder<CategoryRingtone>(CategoryRingtoneDiffCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {
    private companion object {
        val diffExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Every view type uses the same row layout.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_categories_ringtone
    }

    override fun createHolder(
        binding: ItemCategoriesRingtoneBinding,
        viewType: Int
    ): BaseViewHolder<ItemCategoriesRingtoneBinding, CategoryRingtone> {
        return CategoryRingtoneHolder(binding)
    }

    inner class CategoryRingtoneHolder(private val binding: ItemCategoriesRingtoneBinding) :
        BaseViewHolder<ItemCategoriesRingtoneBinding, CategoryRingtone>(binding) {

        /**
         * Built only on first use, so a holder whose thumbnail never needs loading creates no
         * shimmer.
         */
        private val shimmer: Shimmer by lazy {
            Shimmer.AlphaHighlightBuilder()
                .setDuration(1000)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build()
        }

        private val shimmerDrawable: ShimmerDrawable by lazy {
            ShimmerDrawable().apply {
                setShimmer(shimmer)
            }
        }

        init {
            // The listener property is read at tap time, so replacing it on the adapter later
            // still reaches existing rows; the analytics event is logged before the position
            // check, even for taps that are then dropped.
            itemView.setOnClickListener {
                FireBaseLogEvents.getInstance().log("RINGTONE_CLICK_CATEGORY")
                val position = absoluteAdapterPosition
                // A holder can have no position while its item is being removed or the list is
                // updating; calling getItem then would read a wrong or missing row.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.invoke(
                    getItem(position).id,
                    getItem(position).name,
                    it
                )
            }
        }

        override fun populateData(position: Int, data: CategoryRingtone) {
            binding.tvNameCategoryRingtone.text = data.name
            // Holders are recycled, so these views are reset on each bind rather than left over
            // from the previous item.
            binding.ivNavRingtone.background = null
            binding.tvContent1Ringtone.text =
                binding.tvContent1Ringtone.context.getString(R.string.ringtone_in_category)
            binding.viewLineItemCategoryRingtone.gone()

            // Only reload the thumbnail if it changed or the image view has no tag
            if (binding.ivThumbCategoryRingtone.tag == null || binding.ivThumbCategoryRingtone.tag != data.thumb) {
                binding.ivThumbCategoryRingtone.apply {
                    Glide.with(this)
                        .load(data.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(shimmerDrawable)
                        .error(R.drawable.ic_folder_default)
                        .into(this)
                    // The tag is set when the request starts, so a rebind with the same URL skips
                    // Glide even if this load is still running.
                    setTag(data.thumb)
                }
            }
        }
    }
}
