/*
 * Lists videos through the downloaded-video list adapter, passing every constructor argument on to
 * DownloadedAdapter with a default menu of share, rename, web and delete. Its own code only
 * empties deleteFile and routes the delete-dialog dismissal to the caller's lambda.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.content.Context
import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter
import com.obroria.videodownloader.downloader.downloaded.listener.DeleteVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.downloaded.listener.ItemVideoDownloadedClickListener
import com.obroria.videodownloader.downloader.model.video.Video

class AllVideoAdapter(
    context: Context,
    videoList: ArrayList<Video>,
    isSelectable: Boolean = false,
    itemClickListener: ItemVideoDownloadedClickListener,
    deleteClickListener: DeleteVideoDownloadedClickListener,
    renameClickListener: (path:String,name: String) -> Unit,
    private val dismissDialogDelete: () -> Unit,
    optionsMenu: ArrayList<OptionsMenu> = arrayListOf(
        OptionsMenu.SHARE,
        OptionsMenu.RENAME,
        OptionsMenu.WEB,
        OptionsMenu.DELETE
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
     * The parent's delete step is replaced by an empty body, so a call here changes neither the
     * list nor any file.
     */
    override fun deleteFile(position: Int) {


    }

    /**
     * Wraps the constructor lambda so each dismissal calls back into the owner.
     */
    override val actionDismissDialogDelete: () -> Unit = { dismissDialogDelete.invoke() }
}
