/*
 * Shows in-progress downloads as a RecyclerView list backed by listTaskDownloading. Each bind
 * registers progress, byte, finish and error listeners with AwesomeDownloader under the task id,
 * and the finish and error listeners remove the item from this same list and redraw the whole
 * adapter. The pause/resume button and the delete dialog send m3u8 tasks to VideoDownloadManager
 * by URL and other tasks to AwesomeDownloader by task info. The three constructor callbacks let
 * the owner react after an item is cancelled, finished or failed.
 */
package com.obroria.videodownloader.downloader.progress.adapter

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.jiang.awesomedownloader.core.AwesomeDownloader
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.model.video.DownloadingItem
import java.util.ArrayList

/**
 * listTaskDownloading is public because the listeners remove items from it directly;
 * itemDownloadFinishListener receives the file name and a formatted size string.
 */
class DownloadingAdapter(
    val listTaskDownloading: ArrayList<DownloadingItem>,
    private val context: Context,
    private val itemDownloadCancelListener: () -> Unit,
    val itemDownloadFinishListener: (String, String) -> Unit,
    val itemDownloadErrorListener: () -> Unit
) : RecyclerView.Adapter<DownloadingAdapter.ItemViewHolder>() {

    /**
     * Inner so that bind can hand the enclosing adapter to the finish and error listeners and load
     * thumbnails with the adapter's context.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvName = itemView.findViewById<CustomTextView>(R.id.tvNameItemVideo)
        val tvSpeed: CustomTextView = itemView.findViewById(R.id.tvSpeed)
        private val thumb = itemView.findViewById<AppCompatImageView>(R.id.imgThumbnailItemVideo)

        val progressDownload: ProgressBar = itemView.findViewById(R.id.progressBarDownloading)
        val tvByteDownloaded: CustomTextView = itemView.findViewById(R.id.tvByteDownloaded)

        val icCancel: AppCompatImageView = itemView.findViewById(R.id.ivCancelItemVideo)
        val icPauseOrPlay: AppCompatImageView = itemView.findViewById(R.id.ivPlayOrPauseItemVideo)

        private val rect1Progress: View = itemView.findViewById(R.id.view1)
        private val rect2Progress: View = itemView.findViewById(R.id.view2)
        private val tvState: CustomTextView = itemView.findViewById(R.id.tvState)

        /**
         * Sets only the left margin, in raw pixels; the cast needs the parent to supply
         * MarginLayoutParams, and assigning layoutParams back requests a new layout.
         */
        private fun setMarginTextView(view: CustomTextView, margin: Int) {
            val mParams = view.layoutParams as ViewGroup.MarginLayoutParams
            mParams.leftMargin = margin
            view.layoutParams = mParams
        }

        /**
         * Listeners are registered on every bind, keyed by task id, and hold this holder, so
         * progress updates go to whichever row last bound the task. The tag names the task the row
         * shows now; a listener of another task leaves the row alone.
         */
        fun bind(data: DownloadingItem) {
            itemView.tag = data
            // Resets the text and bar so a recycled row drops the previous item's numbers;
            // DownloadProgressListener only raises the bar, so starting at 0 lets the next update
            // show.
            tvByteDownloaded.text = "0.0/" + VideoStorageUtils.getSizeStr(data.taskInfo.totalBytes)
            progressDownload.progress = 0
            AwesomeDownloader.addOnProgressChangeListener(
                data.taskInfo.id,
                DownloadProgressListener(data, this)
            )
            AwesomeDownloader.addOnDownloadedBytesChange(
                data.taskInfo.id,
                DownloadedBytesListener(data, this)
            )
            AwesomeDownloader.addOnFinishedListener(
                data.taskInfo.id,
                DownloadFinishListener(data, this, this@DownloadingAdapter)
            )
            AwesomeDownloader.addOnErrorListener(
                data.taskInfo.id,
                DownloadErrorListener(data, this, this@DownloadingAdapter)
            )
            tvName.text = data.itemVideo.name
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions())
                .load(data.itemVideo.bitmap)
                .into(thumb)
        }

        /**
         * Switches the row between its running look (speed shown, byte text indented 12, pause
         * icon) and its paused look (state label shown, no indent, resume icon); the download
         * itself is not touched.
         */
        fun updateStateView(isDownloading: Boolean) {
            if (isDownloading) {
                this.rect1Progress.visibility = View.VISIBLE
                this@ItemViewHolder.tvSpeed.visibility = View.VISIBLE

                this.rect2Progress.visibility = View.GONE
                tvState.visibility = View.GONE

                setMarginTextView(tvByteDownloaded, 12)
                progressDownload.progressTintList = ColorStateList.valueOf(Color.parseColor("#0071D9"))
                icPauseOrPlay.setImageResource(R.drawable.ic_progress_pause)
            } else {
                this.rect1Progress.visibility = View.GONE
                this@ItemViewHolder.tvSpeed.visibility = View.GONE

                this.rect2Progress.visibility = View.VISIBLE
                tvState.visibility = View.VISIBLE

                setMarginTextView(tvByteDownloaded, 0)
                progressDownload.progressTintList = ColorStateList.valueOf(Color.parseColor("#545454"))
                icPauseOrPlay.setImageResource(R.drawable.ic_progress_resume)
            }
        }
    }

    /**
     * position indexes listTaskDownloading directly, so any change to the list needs a matching
     * notify call before the next bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = listTaskDownloading[position]
        holder.bind(item)
        holder.updateStateView(!item.taskInfo.isPause)
        holder.icCancel.setOnClickListener {
            showConfirmDeleteDialog(context, item)
        }
        // The state flag is flipped only after acting, so the branch reads the old state: a paused
        // item is resumed and shown as running, and a running one is paused.
        holder.icPauseOrPlay.setOnClickListener {
            if (item.taskInfo.isPause) {
                resumeDownloadFile(item)
                holder.updateStateView(true)
            } else {
                pauseDownloadFile(item)
                holder.updateStateView(false)
            }
            item.taskInfo.isPause = !item.taskInfo.isPause
        }
    }

    /**
     * m3u8 tasks are addressed by URL in VideoDownloadManager and others by task info in
     * AwesomeDownloader; resumeDownloadFile follows the same split.
     */
    private fun pauseDownloadFile(item: DownloadingItem) {
        if (item.taskInfo.isM3u8) {
            VideoDownloadManager.getInstance().pauseDownloadTask(item.taskInfo.url)
        } else {
            AwesomeDownloader.pause(item.taskInfo)
        }
    }

    private fun resumeDownloadFile(item: DownloadingItem) {
        if (item.taskInfo.isM3u8) {
            VideoDownloadManager.getInstance().resumeDownload(item.taskInfo.url)
        } else {
            AwesomeDownloader.resume(item.taskInfo)
        }
    }

    private fun showConfirmDeleteDialog(context: Context, item: DownloadingItem) {
        val deleteDialog = Dialog(context, R.style.DialogConfirm)
        deleteDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        deleteDialog.setContentView(R.layout.dialog_confirm_delete)
        val tvDeleteDialogConfirm = deleteDialog.findViewById<CustomTextView>(R.id.tvDeleteDialogConfirm)
        val tvCancelDialogConfirm = deleteDialog.findViewById<CustomTextView>(R.id.tvCancelDialogConfirm)

        tvDeleteDialogConfirm.setOnClickListener {
            if (item.taskInfo.isM3u8) {
                VideoDownloadManager.getInstance().deleteVideoTask(item.taskInfo.url, true)
            } else {
                AwesomeDownloader.cancel(item.taskInfo)
            }
            // toInt keeps only the low 32 bits of the Long id, so the notification is matched only
            // when the task id fits in an Int.
            AwesomeDownloader.notificationSender.cancelDownloadProgressNotification(item.taskInfo.id.toInt())
            // The index is read before removal so notifyItemRemoved can name the row; it is -1
            // when a finish or error listener has already removed the item, and then no notify is
            // sent.
            val currentPosition = listTaskDownloading.indexOf(item)
            listTaskDownloading.remove(item)
            itemDownloadCancelListener()
            if (currentPosition >= 0) notifyItemRemoved(currentPosition)
            deleteDialog.dismiss()
        }

        tvCancelDialogConfirm.setOnClickListener {
            deleteDialog.dismiss()
        }
        deleteDialog.show()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_video_downloading, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return listTaskDownloading.size
    }

}
