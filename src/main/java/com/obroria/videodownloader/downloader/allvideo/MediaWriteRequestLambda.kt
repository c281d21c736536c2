/*
 * Acts as a two-string callback bound to an AllVideoFragment. When both strings are empty it
 * reloads downloaded videos through the fragment's view model, but only if the item being renamed
 * sits in the AnyDownloader folder. Otherwise it asks MediaStore for write access to the given
 * video id and launches that request through the fragment's intent sender launcher.
 */
package com.obroria.videodownloader.downloader.allvideo

import android.os.Build
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest

class MediaWriteRequestLambda(val fragment: AllVideoFragment) : (String, String) -> Unit {
    override fun invoke(idVideo: String, newName: String) {
        // Only both strings empty takes the reload branch; one non-empty string is enough to
        // request write access.
        if (idVideo.isEmpty() && newName.isEmpty()) {
            val list = fragment.mediaAdapter.list
            // The positionWhenRename value indexes list directly, so an out-of-range position
            // throws here.
            val i = fragment.mediaAdapter.positionWhenRename
            if(list[i].folderName=="AnyDownloader"){
                fragment.activityViewModel.getVideoDownload(fragment.binding.root.context)
            }
        } else {
            // Below Android 11 (API 30) nothing happens, because createWriteRequest only exists
            // from R onward.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Ask the user for write access to the video through the system dialog
                val editPendingUri =
                    Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo)
                val editRequest = MediaStore.createWriteRequest(
                    fragment.binding.root.context.contentResolver, listOf(editPendingUri)
                ).intentSender
                fragment.intentSenderLauncher.launch(IntentSenderRequest.Builder(editRequest).build())
            }
        }
    }

}
