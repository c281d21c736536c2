/*
 * Binds each DownloadHistory entry to an item_download_history row. The row shows the entry's
 * title and link as text and a thumbnail that Glide loads from its bitmap. A tap on the row goes
 * to itemListener, and a tap on the menu icon goes to menuListener. Both handlers read
 * holder.adapterPosition when the click happens, not when the row is bound.
 */
package com.obroria.videodownloader.downloader.downloadhistory.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory

class DownloadHistoryAdapter(
    private val itemListener: RecycleViewOnClickListener,
    private val menuListener: MenuRecycleViewOnClickListener

) : BaseQuickAdapter<DownloadHistory, BaseViewHolder>(R.layout.item_download_history) {
    override fun convert(holder: BaseViewHolder, item: DownloadHistory) {
        holder.setText(R.id.tvTitleDownloadHistory, item.title)
        holder.setText(R.id.tvLinkDownloadHistory, item.link)

        // The position is looked up at click time, so it reflects any moves since binding;
        // RecyclerView reports NO_POSITION (-1) for a row that is being removed.
        holder.itemView.setOnClickListener { v ->
            itemListener.onItemClick(
                holder.adapterPosition,
                item
            )
        }

        // The clicked icon view is passed to the listener along with the entry and its position.
        holder.getView<AppCompatImageView>(R.id.ivMenuItemDownloadHistory).setOnClickListener { v ->
            menuListener.onItemClick(
                v as AppCompatImageView,
                item,
                holder.adapterPosition
            )
        }


        // The same video-player drawable serves as placeholder and error image, so a row whose
        // bitmap fails to load keeps showing that icon.
        Glide.with(context)
            .load(item.bitmap)
            .error(R.drawable.ic_video_player)
            .placeholder(R.drawable.ic_video_player)
            .into(holder.getView<ImageView>(R.id.ivFaviconDownloadHistory))
    }


}
