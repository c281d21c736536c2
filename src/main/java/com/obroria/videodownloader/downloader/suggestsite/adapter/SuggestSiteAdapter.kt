/*
 * Shows each Parent item in an item_suggest_site row with its title and link, and passes a tapped
 * row's position and item to the listener.
 */
package com.obroria.videodownloader.downloader.suggestsite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener
import com.obroria.videodownloader.downloader.model.historyandbookmark.Parent

class SuggestSiteAdapter(
    data: List<Parent>,
    private val itemListener: RecycleViewOnClickListener
) : BaseQuickAdapter<Parent, BaseViewHolder>(R.layout.item_suggest_site, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Parent) {
        holder.setText(R.id.tvNameSite, item.title)
        holder.setText(R.id.tvLinkSite, item.link)

        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens rather than when the row is bound, so
            // it reflects moves made since binding.
            itemListener.onItemClick(holder.adapterPosition, item)
        }

    }

}
