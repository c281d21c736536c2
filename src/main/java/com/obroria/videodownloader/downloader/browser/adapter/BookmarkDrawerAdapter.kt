package com.obroria.videodownloader.downloader.browser.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark

/**
 * The bookmark drawer's grid: favicon and title per bookmark. A tap hands the bookmark to the
 * listener.
 */
class BookmarkDrawerAdapter(private val itemListener: RecycleViewOnClickListener) :
    BaseQuickAdapter<Bookmark, BaseViewHolder>(R.layout.item_bookmark) {

    override fun convert(holder: BaseViewHolder, item: Bookmark) {
        holder.setText(R.id.tvTitleBookmark, item.title)
        holder.itemView.setOnClickListener {
            itemListener.onItemClick(holder.adapterPosition, item)
        }
        // The default favicon shows while loading and when loading fails.
        Glide.with(context).load(item.linkFavicon)
            .error(R.drawable.ic_favicon_default)
            .placeholder(R.drawable.ic_favicon_default)
            .into(holder.getView<ImageView>(R.id.ivFaviconBookmark))
    }
}
