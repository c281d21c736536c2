/*
 * RecyclerView adapter that shows one row per available resolution of a video, with audio-only
 * entries labelled apart. Tapping a downloaded row asks the listener to play it. Tapping any other
 * row moves the single selection onto it, redraws the old and new rows, and reports the choice
 * through onItemClick. previousPosition remembers the selected row between taps, and a
 * payload-only update rebinds a row when the selection payload is sent.
 */
package com.obroria.videodownloader.downloader.dialog.videoFound

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.VideoItem

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class VideoResolutionAdapter(
    private val itemClickListener: RecycleViewOnClickListener
) : RecyclerView.Adapter<VideoResolutionAdapter.ItemViewHolder>() {

    companion object {
        const val ITEM_SELECTION_PAYLOAD = "item_selection_payload_choose_media"
    }

    private val videos = mutableListOf<VideoItem>()
    /**
     * -1 means no row is selected yet.
     */
    var previousPosition: Int = -1

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvResolution: CustomTextView =
            itemView.findViewById(R.id.tvResolutionItemVideoResolution)
        private val tvSize: CustomTextView =
            itemView.findViewById(R.id.tvSizeItemVideoResolution)
        private val ivDownloaded: AppCompatImageView =
            itemView.findViewById(R.id.ivVideoDownloadedItemVideoResolution)
        private val ivSelect: AppCompatImageView = itemView.findViewById(R.id.ivSelectVideoResolution)

        init {
            this@ItemViewHolder.itemView.setOnClickListener {
                // absoluteAdapterPosition is read at tap time, so the row's current index in
                // videos is used.
                val data = videos[absoluteAdapterPosition]
                if (data.isDownLoaded) {
                    itemClickListener.onPlayVideo(data.filePath, data.name)
                } else {
                    // A previously selected row (previousPosition 0 or more) is cleared first.
                    if (previousPosition != absoluteAdapterPosition) {
                        if (previousPosition >= 0) {
                            videos.getOrNull(previousPosition)?.apply {
                                isSelected = false
                                notifyItemChanged(previousPosition)
                            }
                        }
                        val item =
                            videos.getOrNull(absoluteAdapterPosition)

                        item?.run {
                            // Notifying before isSelected is set still works, because RecyclerView
                            // rebinds on a later layout pass and reads isSelected as true by then.
                            notifyItemChanged(absoluteAdapterPosition)
                            isSelected = true
                            itemClickListener.onItemClick(absoluteAdapterPosition, data)
                        }
                        // Recorded even when the lookup above returned null.
                        previousPosition = absoluteAdapterPosition
                    }
                }
            }
        }

        fun bind(data: VideoItem) {
            data.apply {
                // A resolution of 0 marks an audio-only entry; any other value gets a p suffix, so
                // 720 becomes 720p.
                if (resolution == "0") {
                    tvResolution.text = itemView.context.getString(R.string.audio)
                } else {
                    tvResolution.text = "${resolution}p"
                }

                if (data.isDownLoaded) {
                    tvSize.gone()
                    ivDownloaded.visible()
                } else {
                    tvSize.visible()
                    ivDownloaded.gone()
                }
                // A null size is formatted as 0.
                tvSize.text = VideoStorageUtils.getSizeStr(size ?: 0L)

                if (isSelected) {
                    ivSelect.visible()
                } else {
                    ivSelect.gone()
                }
                // Also sets the row view's own selected state, which state-list drawables can
                // react to.
                itemView.isSelected = isSelected
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceAll(data: List<VideoItem>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list are
        // not seen.
        videos.clear()
        videos.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_video_resolution, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = videos[position]
        holder.bind(data)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base call falls through to the two-argument onBindViewHolder and
        // does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only ITEM_SELECTION_PAYLOAD triggers a rebind, and each repeat of it binds again;
            // other payloads are ignored.
            payloads.iterator().forEach {
                if (it == ITEM_SELECTION_PAYLOAD) {
                    holder.bind(videos[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }
}
