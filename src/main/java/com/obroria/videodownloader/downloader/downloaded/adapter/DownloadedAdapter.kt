package com.obroria.videodownloader.downloader.downloaded.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeffmony.downloader.utils.VideoStorageUtils
import com.obroria.designsystem.view.CustomTextView
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.databinding.DialogRenameBinding
import com.obroria.videodownloader.downloader.databinding.ItemVideoDownloadedBinding
import com.obroria.videodownloader.downloader.databinding.MenuVideoDownloadedBinding
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.model.video.Video
import com.obroria.videodownloader.downloader.privatefolder.utils.HideFileUtil
import com.obroria.videodownloader.downloader.privatefolder.utils.PreEncrypted
import java.io.File

/**
 * Video rows with a per-row menu. In NORMAL mode a tap reports the row index to onItemClick with
 * false; in the select modes a tap toggles the row and reports (selected count, all selected).
 * Menu actions do the file work here, then report through onClickItemMenu or onDeleteClick.
 * renameClickListener, when given, takes over renaming from Android R on (MediaStore write
 * consent); onRefreshClick asks the screen to reload after a file was renamed, hidden or shown.
 */
open class DownloadedAdapter(
    val context: Context,
    var list: ArrayList<Video>,
    val isSelectable: Boolean = false,
    private val onClickItemMenu: ItemVideoDownloadedClickListener,
    private val onClickItemDelete: DeleteVideoDownloadedClickListener,
    private val renameClickListener: ((String, String) -> Unit)? = null,
    private val onRefreshClick: (() -> Unit)? = null,
    private val optionsMenu: ArrayList<OptionsMenu> = arrayListOf(
        OptionsMenu.SHARE, OptionsMenu.RENAME, OptionsMenu.WEB, OptionsMenu.DELETE, OptionsMenu.LOCK
    ),
) : RecyclerView.Adapter<DownloadedAdapter.ItemViewHolder>() {

    enum class SelectMode { NORMAL, NONE, SOME, ALL, SELECT }

    enum class OptionsMenu { SHARE, RENAME, WEB, DELETE, LOCK, UNLOCK }

    val videosSelected = arrayListOf<Video>()

    var currentSelectMode = SelectMode.NORMAL

    /** Path the renamed file gets; empty when no rename is pending. */
    var newFileWhenRename = ""

    /** Row being renamed; -1 when no rename is pending. */
    var positionWhenRename = -1

    /** Label of the delete row and of the confirm button. */
    open val resStringDelete: Int
        get() = R.string.delete

    /** Runs when the delete confirmation is cancelled. */
    open val actionDismissDialogDelete: () -> Unit = {}

    inner class ItemViewHolder(val binding: ItemVideoDownloadedBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemVideoDownloadedBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val video = list[position]
        val binding = holder.binding
        binding.tvNameItemVideoDownloaded.text = video.title
        binding.tvSizeItemVideoDownloaded.text = VideoStorageUtils.getSizeStr(video.size.toLong())
        // Duration is in milliseconds; formatElapsedTime takes seconds.
        binding.tvDurationItemVideoDownloaded.text = DateUtils.formatElapsedTime(video.duration / 1000)
        Glide.with(context)
            .load(video.path)
            .apply(RequestOptions().frame(1000 * 30).centerCrop().placeholder(R.drawable.ic_video_player))
            .into(binding.imgThumbnailItemVideoDownloaded)
        // Outside NORMAL the check mark replaces the menu button.
        val isSelecting = currentSelectMode != SelectMode.NORMAL
        binding.cbItemVideoDownloaded.visibility = if (isSelecting) View.VISIBLE else View.GONE
        binding.cbItemVideoDownloaded.isSelected = video.currentSelectMode == SelectMode.SELECT
        binding.ivMenuItemVideoDownloaded.visibility = if (isSelecting) View.GONE else View.VISIBLE
        binding.ivMenuItemVideoDownloaded.setOnClickListener {
            showMenu(it, holder.bindingAdapterPosition)
        }
        binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (currentSelectMode == SelectMode.NORMAL) {
                onClickItemMenu.onItemClick(index, false)
            } else {
                val item = list[index]
                if (item.currentSelectMode == SelectMode.SELECT) {
                    item.currentSelectMode = SelectMode.NONE
                    videosSelected.remove(item)
                } else {
                    item.currentSelectMode = SelectMode.SELECT
                    videosSelected.add(item)
                }
                notifyItemChanged(index)
                onClickItemMenu.onItemClick(videosSelected.size, videosSelected.size == list.size)
            }
        }
    }

    private fun showMenu(anchor: View, position: Int) {
        val menu = MenuVideoDownloadedBinding.inflate(LayoutInflater.from(context))
        val popup = PopupWindow(
            menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            isOutsideTouchable = true
            elevation = 10F
        }
        menu.tvDeletePopup.setText(resStringDelete)
        mapOf(
            OptionsMenu.SHARE to menu.layoutShare,
            OptionsMenu.RENAME to menu.layoutRename,
            OptionsMenu.WEB to menu.layoutGotoWeb,
            OptionsMenu.DELETE to menu.layoutDelete,
            OptionsMenu.LOCK to menu.layoutLock,
            OptionsMenu.UNLOCK to menu.layoutUnlock
        ).forEach { (option, row) ->
            row.visibility = if (option in optionsMenu) View.VISIBLE else View.GONE
            row.setOnClickListener {
                popup.dismiss()
                onOptionClick(option, position)
            }
        }
        popup.showAsDropDown(anchor)
    }

    private fun onOptionClick(option: OptionsMenu, position: Int) {
        val video = list[position]
        when (option) {
            // Sharing and the web page are left to the screen.
            OptionsMenu.SHARE, OptionsMenu.WEB -> onClickItemMenu.onClickItemMenu(option, video)
            OptionsMenu.RENAME -> showRenameDialog(position)
            OptionsMenu.DELETE -> requestDeleteR(position)
            OptionsMenu.LOCK, OptionsMenu.UNLOCK -> {
                // Without a PIN nothing is hidden yet: the screen queues the video and asks for one.
                if (option == OptionsMenu.LOCK && PreEncrypted.get(context).getPass() == "") {
                    onClickItemMenu.onClickItemMenu(option, video)
                    return
                }
                with(HideFileUtil) {
                    (context as Activity).toggleFileVisibility(video.path, option == OptionsMenu.LOCK)
                }
                updateDeleteDataByItem(video)
                onClickItemMenu.onClickItemMenu(option, video)
                onRefreshClick?.invoke()
            }
        }
    }

    private fun showRenameDialog(position: Int) {
        val file = File(list[position].path)
        val dialogBinding = DialogRenameBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.renameField.setText(file.nameWithoutExtension)
        dialogBinding.tvCancelDialogRename.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvRenameDialog.setOnClickListener {
            val name = dialogBinding.renameField.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(context, R.string.enter_name_file, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val newFile = File(file.parent, if (file.extension.isEmpty()) name else "$name.${file.extension}")
            if (name.contains('/') || newFile.exists()) {
                Toast.makeText(context, R.string.rename_contain_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            newFileWhenRename = newFile.path
            positionWhenRename = position
            if (renameClickListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The screen asks for MediaStore write consent and renames through the provider.
                renameClickListener.invoke(newFile.path, file.path)
            } else if (file.renameTo(newFile)) {
                MediaScannerConnection.scanFile(context, arrayOf(file.path, newFile.path), null, null)
                updateRenameUI(position, newFile)
                Toast.makeText(context, R.string.rename_success, Toast.LENGTH_SHORT).show()
                onClickItemMenu.onClickItemMenu(OptionsMenu.RENAME, list[position])
                onRefreshClick?.invoke()
            } else {
                Toast.makeText(context, R.string.rename_contain_error, Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Shows the renamed file in its row.
     */
    fun updateRenameUI(position: Int, file: File) {
        list[position].title = file.name
        list[position].path = file.path
        notifyItemChanged(position)
    }

    /**
     * Asks the user for MediaStore write access to the row at positionWhenRename; the answer
     * arrives in launcher.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun requestMediaWrite(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<IntentSenderRequest>,
        newFile: String
    ) {
        newFileWhenRename = newFile
        val uri = Uri.withAppendedPath(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list[positionWhenRename].id
        )
        val pendingIntent = MediaStore.createWriteRequest(activity.contentResolver, listOf(uri))
        launcher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
    }

    /**
     * Confirms, then deletes the row at position, or the selected rows when position is -1, and
     * reports the result with that position. Deleting the selection ends select mode.
     */
    fun requestDeleteR(position: Int) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_confirm_delete)
        val tvDelete = dialog.findViewById<CustomTextView>(R.id.tvDeleteDialogConfirm)!!
        tvDelete.setText(resStringDelete)
        tvDelete.setOnClickListener {
            dialog.dismiss()
            deleteFile(position)
            if (position == -1) {
                videosSelected.clear()
                currentSelectMode = SelectMode.NORMAL
                list.forEach { it.currentSelectMode = SelectMode.NORMAL }
                notifyDataSetChanged()
            }
            // Both screens read the flag as "the list is now empty".
            onClickItemDelete.onDeleteClick(list.isEmpty(), position)
        }
        dialog.findViewById<CustomTextView>(R.id.tvCancelDialogConfirm)!!.setOnClickListener {
            dialog.cancel()
        }
        dialog.setOnCancelListener { actionDismissDialogDelete() }
        dialog.show()
    }

    /**
     * Deletes the file(s) behind requestDeleteR and drops their rows.
     */
    open fun deleteFile(position: Int) {
        val videos = if (position == -1) ArrayList(videosSelected) else arrayListOf(list[position])
        videos.forEach { video ->
            val file = File(video.path)
            if (file.delete() || !file.exists()) {
                updateDeleteDataByItem(video)
            }
        }
        // The scan drops the MediaStore rows of the deleted paths.
        MediaScannerConnection.scanFile(context, videos.map { it.path }.toTypedArray(), null, null)
    }

    /**
     * Removes the row of video; videosSelected is left as it is.
     */
    fun updateDeleteDataByItem(video: Video) {
        val index = list.indexOf(video)
        if (index != -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Replaces the rows with videos (null for none), then runs onSwapped.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun swap(videos: ArrayList<Video>?, onSwapped: () -> Unit) {
        list = videos ?: arrayListOf()
        notifyDataSetChanged()
        onSwapped()
    }

    /**
     * Shows a copy of videos (null for none).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(videos: List<Video>?) {
        list = ArrayList(videos ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Shows videos itself, so later changes to that list are the adapter's rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(videos: ArrayList<Video>) {
        list = videos
        notifyDataSetChanged()
    }

    /**
     * Appends videos when isLoadMore, else replaces the rows with them.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateListData(videos: MutableList<Video>, isLoadMore: Boolean) {
        if (!isLoadMore) list.clear()
        list.addAll(videos)
        notifyDataSetChanged()
    }
}
