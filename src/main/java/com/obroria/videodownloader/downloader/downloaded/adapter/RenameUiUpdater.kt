package com.obroria.videodownloader.downloader.downloaded.adapter

import java.io.File

/**
 * Updates the UI of the renamed item when a new file name and a valid position are set.
 */
class RenameUiUpdater(val adapter: DownloadedAdapter) : () -> Unit {
    override fun invoke() {
        // An empty path or a position of -1 means no rename is pending, so nothing is updated.
        if (adapter.newFileWhenRename.isNotEmpty() && adapter.positionWhenRename != -1) {
            adapter.updateRenameUI(
                adapter.positionWhenRename,
                File(adapter.newFileWhenRename)
            )
        }
    }
}
