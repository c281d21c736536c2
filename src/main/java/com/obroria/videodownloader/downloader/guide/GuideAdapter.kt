/*
 * Supplies the guide ViewPager2 with one page per list entry, each inflated from item_guide and
 * held by a single holder type. A non-null entry is a drawable resource shown in the image view. A
 * null entry hides the image and shows layoutLastItemGuide instead, which is how the final page is
 * drawn.
 */
package com.obroria.videodownloader.downloader.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.R

class GuideAdapter(
    private val images: List<Int?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guide, parent, false)
        return CommentViewHolder(view)
    }

    override fun getItemCount() = images.size

    /**
     * The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GuideAdapter.CommentViewHolder).bind(images[position])
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image: AppCompatImageView = itemView.findViewById(R.id.ivItemGuide)
        private val layout: LinearLayout = itemView.findViewById(R.id.layoutLastItemGuide)
        /**
         * Both branches set both visibilities because holders are reused. For example, a holder
         * that last showed the null page must hide layoutLastItemGuide again when it binds an
         * image.
         */
        fun bind(item: Int?) {
            if (item != null) {
                image.visibility = View.VISIBLE
                image.setImageResource(item)
                layout.visibility = View.GONE
            } else {
                image.visibility = View.GONE
                layout.visibility = View.VISIBLE
            }
        }
    }
}
