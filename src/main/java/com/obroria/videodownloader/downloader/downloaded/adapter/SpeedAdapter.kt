/*
 * Lists speed labels in a RecyclerView and keeps one of them styled as selected, tracked by
 * previousPosition. bind styles each row by comparing its position with that field. A click
 * reports the row's position to the listener and restyles the tapped row at once. It then asks the
 * old row to rebind so that row loses its highlight.
 */
package com.obroria.videodownloader.downloader.downloaded.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener

class SpeedAdapter(
    private val listSpeed: ArrayList<String>,
    private val context: Context,
    private val itemClickListener: RecycleViewOnClickListener
) :
    RecyclerView.Adapter<SpeedAdapter.ItemViewHolder>() {

    // Position of the highlighted speed item; the fourth item is highlighted initially
    var previousPosition: Int = 3

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the item_speed layout has no tvItemSpeed view.
         */
        val tvSpeed: CustomTextView = itemView.findViewById<CustomTextView>(R.id.tvItemSpeed)!!

        fun bind(data: String) {
            tvSpeed.setText(data)
            // bind runs again after notifyItemChanged, so this comparison is what applies or
            // clears the highlight whenever a row is redrawn.
            if (absoluteAdapterPosition == previousPosition) {
                // Clearing the tint lets the background show without the unselected color applied.
                tvSpeed.backgroundTintList = null
                tvSpeed.setFont(CustomTextView.BOLD)
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_high_light))
            } else {
                tvSpeed.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.color_item_speed_unselected)
                tvSpeed.setFont(CustomTextView.REGULAR)
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_tv_item_speed))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_speed, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listSpeed.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = listSpeed[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(position)
            // Styles the tapped row right away instead of waiting for a rebind.
            holder.tvSpeed.backgroundTintList = null
            holder.tvSpeed.setFont(CustomTextView.BOLD)
            holder.tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_high_light))
            // Notifying before reassigning targets the old row. Its rebind happens later, when
            // previousPosition already holds the new row, so the old row is drawn unselected.
            // Tapping the row that is already selected just rebinds it, and it stays highlighted.
            notifyItemChanged(previousPosition)
            previousPosition = holder.absoluteAdapterPosition
        }
    }
}
