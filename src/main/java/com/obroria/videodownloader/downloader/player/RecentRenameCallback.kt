/*
 * Reacts to a rename of a recently watched video, given the video id and the new name. It does
 * nothing unless the fragment's adapter has a rename position other than -1. If the file at that
 * position still exists, an empty id and name reload the downloads when the item's folder is
 * AnyDownloader. Otherwise it launches a MediaStore write request for that id through the
 * fragment's launcher. If the file is gone, the adapter's pending rename state is cleared.
 */
package com.obroria.videodownloader.downloader.player

import android.net.Uri
import android.provider.MediaStore

import androidx.activity.result.IntentSenderRequest

class RecentRenameCallback(private val fragment:PLayerFragment): (String, String) -> Unit {
    override fun invoke(idVideo: String, newName: String) {
        if (fragment.recentlyVideoAdapter.positionWhenRename != -1) {
            if (fragment.checkFileExistsInPreference(fragment.recentlyVideoAdapter.positionWhenRename)){
                if (idVideo.isEmpty() && newName.isEmpty()){
                    val list = fragment.recentlyVideoAdapter.list
                    if (list[fragment.recentlyVideoAdapter.positionWhenRename].folderName == "AnyDownloader"){
                        fragment.activityViewModel.getVideoDownload(fragment.binding.root.context)
                    }
                }else{
                    // Below Android 11, this branch takes no action.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        // Ask the user for write access to the media item before renaming
                        val itemUriPaths =
                            Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo)
                        val request: IntentSenderRequest = IntentSenderRequest.Builder(
                            MediaStore.createWriteRequest(
                                fragment.binding.root.context.contentResolver,
                                listOf(itemUriPaths)
                            ).intentSender
                        ).build()
                        fragment.intentSenderLauncher.launch(request)
                    }
                }
            }else{
                fragment.recentlyVideoAdapter.newFileWhenRename = ""
                fragment.recentlyVideoAdapter.positionWhenRename = -1
            }
        }
    }
}
