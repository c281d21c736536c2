/*
 * Shows found VideoItem entries as selectable rows and tracks the selection through each item's
 * isSelected flag together with previousVideoSelected. replaceAll swaps in a new list. A click
 * clears the previous item's flag, sets the flag on the clicked item, redraws both rows with
 * ITEM_SELECTION_PAYLOAD and reports the position and item to the listener. The payload-aware
 * onBindViewHolder rebinds only for that payload and falls back to a full bind when no payload is
 * given.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.ItemVideoFoundBinding
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.VideoItem

class VideoFoundAdapter(private val itemClickListener: RecycleViewOnClickListener) :
    RecyclerView.Adapter<VideoFoundAdapter.ItemViewHolder>() {

    private val videos: MutableList<VideoItem> = mutableListOf()

    /**
     * Clears and refills the backing list and redraws every row. previousVideoSelected is kept, so
     * a later click clears its flag only if that item is still in the new list.
     */
    fun replaceAll(data: List<VideoItem>) {
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }


    inner class ItemViewHolder(binding: ItemVideoFoundBinding) : RecyclerView.ViewHolder(binding.root) {
        private val title: CustomTextView = binding.tvNameItemVideoFound
        private val size: CustomTextView = binding.tvSizeItemVideoFound
        private val duration: CustomTextView = binding.tvDurationItemVideoFound
        private val image: AppCompatImageView = binding.imgThumbnailItemVideoFound
        private val cbSelect: AppCompatImageView = binding.cbItemVideoFound

        init {
            binding.root.setOnClickListener {
                // Ignores clicks on a row that has no adapter position or lies past the end of the
                // current list.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION || absoluteAdapterPosition >= videos.size) return@setOnClickListener
                val video = videos[absoluteAdapterPosition]
                // Clicking the item that is already selected does nothing, so a selection cannot
                // be toggled off.
                if (video == previousVideoSelected) return@setOnClickListener
                // indexOf returns -1 when nothing was selected yet or the old item is no longer in
                // the list; in that case only the clicked row is redrawn.
                val prePosition = videos.indexOf(previousVideoSelected)
                if (prePosition != -1) {
                    previousVideoSelected?.isSelected = false
                    notifyItemChanged(prePosition, ITEM_SELECTION_PAYLOAD)
                }
                video.isSelected = !video.isSelected
                notifyItemChanged(absoluteAdapterPosition, ITEM_SELECTION_PAYLOAD)
                previousVideoSelected = video
                itemClickListener.onItemClick(absoluteAdapterPosition, video)
            }
        }

        fun bind(data: VideoItem?) {
            // A null item leaves the row showing whatever it held before.
            data ?: return
            title.text = data.name
            size.text = VideoStorageUtils.getSizeStr(data.size ?: 0L)
            duration.text = data.duration
            Glide.with(itemView.context)
                .asBitmap()
                .load(data.bitmap)
                .apply(RequestOptions().placeholder(R.drawable.ic_video_player).centerCrop())
                .into(image)
            cbSelect.isSelected = data.isSelected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVideoFoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Without payloads, the base class calls the two-argument onBindViewHolder, which does
            // a full bind.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                // Only the selection payload triggers a rebind; any other payload is ignored.
                if (payload == ITEM_SELECTION_PAYLOAD) {
                    holder.bind(videos[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    companion object{
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_3"
    }

    /**
     * Last item the user selected, or null before the first click; clicked items are compared with
     * it by equality.
     */
    var previousVideoSelected: VideoItem? = null
}
