/*
 * Fills item_history rows for history and bookmark entries with the title, link and favicon, which
 * Glide loads with a default icon as placeholder and error image. A tap on the row goes to
 * itemListener, and a tap on the menu icon goes to menuListener.
 */
package com.obroria.videodownloader.downloader.app.base

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.MenuRecycleViewOnClickListener
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent

open class BaseHistoryAdapter<T : Parent>(
    private val itemListener: RecycleViewOnClickListener, private val menuListener: MenuRecycleViewOnClickListener
) : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_history) {

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(R.id.tvTitleHistory, item.title)
        holder.setText(R.id.tvLinkHistory, item.link)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time rather than bind time, so it follows moves,
            // and it can be NO_POSITION (-1) after removal.
            itemListener.onItemClick(holder.adapterPosition, item)
        }
        holder.getView<AppCompatImageView>(R.id.ivMenuItemHistory).setOnClickListener {
            // Passes the tapped icon view first. The argument order differs from itemListener's
            // (position, item).
            menuListener.onItemClick(
                it as AppCompatImageView, item, holder.adapterPosition
            )
        }

        Glide.with(context).load(item.linkFavicon)
            .error(R.drawable.ic_favicon_default)
            .placeholder(R.drawable.ic_favicon_default).into(holder.getView<ImageView>(R.id.ivFaviconHistory))
    }
}
