/*
 * Shows a fixed list of Video rows with title, formatted size, elapsed-time duration and a Glide
 * thumbnail loaded from the video path, and marks one row as selected. The mark is driven by
 * positionOfVideoSelected, which the owner sets before the list is bound; bind compares it with
 * each holder's position. A row click reports the position to the RecycleViewOnClickListener,
 * marks that row, queues a redraw of the old row and then stores the new position.
 */
package com.obroria.videodownloader.downloader.dialog.playlist

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.ItemVideoPlaylistBinding
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.video.Video

class PlayListAdapter(private val videos: List<Video>, private val context: Context, private val itemClickListener: RecycleViewOnClickListener) :
    RecyclerView.Adapter<PlayListAdapter.ItemViewHolder>() {

    /**
     * Index of the marked row, or -1 for none; a row is drawn selected only when its position
     * equals this value.
     */
    var positionOfVideoSelected = -1

    inner class ItemViewHolder(binding: ItemVideoPlaylistBinding) : RecyclerView.ViewHolder(binding.root) {
        val title: CustomTextView = binding.tvNameItemVideo
        val size: CustomTextView = binding.tvSizeItemVideo
        val duration: CustomTextView = binding.tvDurationItemVideo
        private val image: AppCompatImageView = binding.imgThumbnailItemVideo
        val root: ConstraintLayout = binding.root
        val cbSelect: AppCompatImageView = binding.cbItemVideo

        fun bind(data: Video) {
            title.text = data.title
            size.text = VideoStorageUtils.getSizeStr(data.size.toLong())
            // Duration is divided by 1000 because formatElapsedTime takes seconds, so 125000
            // becomes 125 and shows as 02:05.
            duration.text = DateUtils.formatElapsedTime(data.duration / 1000)
            Glide.with(context)
                .asBitmap()
                .load(data.path)
                .apply(RequestOptions().placeholder(R.drawable.ic_video_player).centerCrop())
                .into(image)
            cbSelect.isSelected = positionOfVideoSelected == absoluteAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemVideoPlaylistBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(videos[position])
        holder.root.setOnClickListener {
            // Clicking the row that is already marked does nothing, so the listener fires only
            // when the selection changes.
            if (holder.cbSelect.isSelected) return@setOnClickListener
            itemClickListener.onItemClick(position)
            holder.cbSelect.isSelected = !holder.cbSelect.isSelected
            // The old row's rebind runs after the field below already holds the new position, so
            // that row clears its marker; the clicked row was marked directly above.
            notifyItemChanged(positionOfVideoSelected)
            positionOfVideoSelected = position
        }
    }

    override fun getItemCount(): Int {
        return videos.size
    }

}
