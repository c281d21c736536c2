/*
 * Single-method callback that receives the non-null Bookmark to edit.
 */
package com.obroria.videodownloader.downloader.interfaces;

import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark;

import org.jetbrains.annotations.NotNull;

public interface EditBookmarkListener {

    void onEdit(@NotNull Bookmark bookmark);

}
