/*
 * Shows folders in a RecyclerView list, each row with the folder name and a thumbnail requested
 * through FolderThumbLoader using the folder's first video id. Taps are reported through the
 * replaceable listener, which is cleared when the adapter is detached.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.diffcallback.FolderDiffCallback
import com.obroria.videodownloader.downloader.model.video.Folder
import java.util.concurrent.Executors

/**
 * Folder list whose diffs are computed on a single-thread executor shared by all instances.
 */
class FolderAdapter(
    private val context: Context,
    var listener: ((folderId: Int) -> Unit)? = null
) : ListAdapter<Folder, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(FolderDiffCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {

    private companion object {
        /**
         * With one thread for all instances, diff jobs from different lists run one after another.
         */
        val diffExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(getItem(position))
            holder.itemView.setOnClickListener {
                // The callback receives the position captured at this bind, the row's index in the
                // current list at that moment.
                listener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Created on first bind and shared by every row holder of this adapter.
     */
    private val folderThumbLoader: FolderThumbLoader by lazy {
        FolderThumbLoader(
            context
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout without these ids fail when the holder is created.
         */
        private val tvFolderName: AppCompatTextView = itemView.findViewById(R.id.tvFolderName)!!
        private val imageThumb: AppCompatImageView = itemView.findViewById(R.id.ivItemFolder)!!
        fun bind(data: Folder) {
            tvFolderName.text = data.folderName
            folderThumbLoader.DisplayImage(data.idFirstItem, imageThumb, null)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropping the listener after detach means later clicks do nothing and the adapter no
        // longer holds the caller's lambda.
        listener = null
    }

}
