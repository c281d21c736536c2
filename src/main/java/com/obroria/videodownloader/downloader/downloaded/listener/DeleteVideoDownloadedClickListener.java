/*
 * Single-method callback for a delete action, reporting a check flag and the item position.
 */
package com.obroria.videodownloader.downloader.downloaded.listener;

public interface DeleteVideoDownloadedClickListener {
    void onDeleteClick(boolean hasCheck, int positionItem);
}
