/*
 * Shows a list of CrossExchange entries in a RecyclerView, each row with a banner, a rounded icon,
 * a name, a description, a call-to-action label and a "new" badge. setData replaces the whole
 * backing list and redraws every row, and onBindViewHolder passes each item to the holder's bin.
 * bin fills the row and routes a tap on it to the onClick callback given at construction. Each
 * holder keeps the call-to-action styling from its inflated layout so that a reused row can return
 * to it.
 */
package com.lib.crossexchange.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.crossexchange.R
import com.example.crossexchange.databinding.ItemCrossExchangeBinding
import com.lib.crossexchange.model.CrossExchange

class CrossExchangeAdapter(private val onClick: (CrossExchange) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, and setData is the only method
     * here that notifies the view after changing it.
     */
    var crossExchanges: ArrayList<CrossExchange> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCrossExchangeBinding.inflate(LayoutInflater.from(parent.context))
        return CrossExchangeViewHolder(binding)
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list, then
     * redraws every row because any entry may have changed.
     */
    fun setData(data: List<CrossExchange>) {
        crossExchanges.clear()
        crossExchanges.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return crossExchanges.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CrossExchangeViewHolder).bin(crossExchanges[position], position)
    }

    inner class CrossExchangeViewHolder(private val binding: ItemCrossExchangeBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * These three values are read once, when the holder is created and before any bin call
         * changes them, so they always hold the layout's original label, text colours and card
         * colour.
         */
        private val defaultCtaText = binding.tvOpen.text
        private val defaultCtaTextColors = binding.tvOpen.textColors
        private val defaultCtaBackground = binding.viewTextOpen.cardBackgroundColor

        fun bin(data: CrossExchange, position: Int) {
            binding.root.setOnClickListener { onClick(data) }
            // The banner is decoded at 1024 by 500 pixels and center-cropped, and the same demo
            // drawable is shown while it loads and if it fails.
            val options = RequestOptions()
                .override(1024, 500)
                .centerCrop()
                .placeholder(R.drawable.cross_exchange_img_demo_list)
                .error(R.drawable.cross_exchange_img_demo_list)

            // The icon is decoded at 200 by 200 pixels with corners rounded by 40 pixels.
            val optionsIcon = RequestOptions()
                .override(200, 200)
                .transform(RoundedCorners(40))
                .placeholder(R.drawable.cross_exchange_img_demo_list)
                .error(R.drawable.cross_exchange_img_demo_list)
            Glide.with(binding.ivItemBanner)
                .load(data.banner)
                .apply(options).into(binding.ivItemBanner)
            Glide.with(binding.ivIconApp)
                .load(data.icon)
                .apply(optionsIcon)
                .into(binding.ivIconApp)
            binding.tvAppName.text = data.name
            binding.tvDesApp.text = data.des
            // A null CTA field restores the layout's default for that field.
            data.textCta?.let {
                binding.tvOpen.text = it
            } ?: run { binding.tvOpen.text = defaultCtaText }
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for text it cannot parse, which bin does not catch.
            data.colorCta?.let {
                binding.tvOpen.setTextColor(Color.parseColor(it))
            } ?: binding.tvOpen.setTextColor(defaultCtaTextColors)
            data.backgroundCta?.let {
                binding.viewTextOpen.setCardBackgroundColor(Color.parseColor(it))
            } ?: binding.viewTextOpen.setCardBackgroundColor(defaultCtaBackground)
            // GONE rather than INVISIBLE, so the badge takes no space on rows that are not new.
            binding.ivNewItem.visibility = if (data.isNew) View.VISIBLE else View.GONE
        }


        private fun setImageURl(view: ImageView, url: String) {

            Glide.with(view)
                .load(url)
                .into(view)
        }
    }

}
