/*
 * Lists recent videos through DownloadedAdapter with the same arguments and defaults as the
 * all-videos adapter, differing only in labelling its delete action with R.string.remove.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.content.Context
import com.obroria.videodownloader.downloader.R
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.model.video.Video

class RecentlyAdapter(
    context: Context,
    videoList: ArrayList<Video>,
    isSelectable: Boolean = false,
    itemClickListener: ItemVideoDownloadedClickListener,
    deleteClickListener: DeleteVideoDownloadedClickListener,
    renameClickListener: (path: String, name: String) -> Unit,
    private val dismissDialogDelete: () -> Unit,
    optionsMenu: ArrayList<OptionsMenu> = arrayListOf(
        OptionsMenu.SHARE, OptionsMenu.RENAME, OptionsMenu.WEB, OptionsMenu.DELETE
    ),
) : DownloadedAdapter(
    context,
    videoList,
    isSelectable,
    itemClickListener,
    deleteClickListener,
    renameClickListener,
    optionsMenu = optionsMenu
) {

    /**
     * Empty override: the parent's delete call makes no file or list change here.
     */
    override fun deleteFile(position: Int) {


    }

    /**
     * Supplies the remove string wherever the parent reads resStringDelete, in place of the
     * parent's value.
     */
    override val resStringDelete: Int
        get() = R.string.remove

    /**
     * Each dismissal is forwarded to the lambda given by the owner.
     */
    override val actionDismissDialogDelete: () -> Unit = { dismissDialogDelete.invoke() }
}
