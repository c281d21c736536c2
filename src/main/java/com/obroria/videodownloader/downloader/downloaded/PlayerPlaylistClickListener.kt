/*
 * Playlist tap handler that stores the tapped index, seeks the player there, then dismisses the
 * playlist dialog.
 */
package com.obroria.videodownloader.downloader.downloaded

import com.obroria.videodownloader.downloader.interfaces.RecycleViewOnClickListener

class PlayerPlaylistClickListener(private val activity: PlayerActivity) : RecycleViewOnClickListener {
    override fun onItemClick(position: Int, item: Any?) {
        PlayerActivity.Companion.position = position
        // Starts the chosen entry from offset 0, using the shared position that was just set.
        activity.player.seekTo(PlayerActivity.Companion.position, 0)
        activity.bottomDialogPlaylist?.dismiss()
    }
}
