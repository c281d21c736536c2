/*
 * Callbacks for list rows: a tap gives the position and a file-present flag, and a menu choice
 * gives the chosen DownloadedAdapter.OptionsMenu with its Video.
 */
package com.obroria.videodownloader.downloader.downloaded.listener;

import com.obroria.videodownloader.downloader.downloaded.adapter.DownloadedAdapter;
import com.obroria.videodownloader.downloader.model.video.Video;

import org.jetbrains.annotations.NotNull;

public interface ItemVideoDownloadedClickListener {
    void onItemClick(int position, boolean hasFile);
    void onClickItemMenu(@NotNull DownloadedAdapter.OptionsMenu optionsMenu, @NotNull Video video);
}
