package com.obroria.videodownloader.downloader.room;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark;
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory;
import com.obroria.videodownloader.downloader.model.historyandbookmark.History;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Methods taking a Continuation are suspend functions; LiveData queries re-emit whenever their
 * table changes.
 */
@Dao
public interface AppDao {

    /**
     * Bookmark's key is time; on a duplicate time the row is not replaced and SQLite's default
     * abort applies.
     */
    @Insert(onConflict = OnConflictStrategy.NONE)
    @Nullable
    Object addBookmarkBrowser(@NotNull Bookmark bookmark, @NotNull Continuation<? super Unit> $completion);

    /**
     * History's key is link, so revisiting a link replaces its row with the new title and time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object addHistoryBrowser(@NotNull History history, @NotNull Continuation<? super Unit> $completion);

    /**
     * Keyed by time, so an entry with the same timestamp overwrites the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object addDownloadHistoryBrowser(@NotNull DownloadHistory downloadHistory, @NotNull Continuation<? super Unit> $completion);

    /**
     * Matches the row by its primary key, time, not by link.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object updateBookmark(@NotNull Bookmark bookmark, @NotNull Continuation<? super Unit> $completion);

    @Delete
    @Nullable
    Object deleteBookmark(@NotNull Bookmark bookmark, @NotNull Continuation<? super Unit> $completion);

    @Delete
    @Nullable
    Object deleteDownloadHistory(@NotNull DownloadHistory downloadHistory, @NotNull Continuation<? super Unit> $completion);

    @Delete
    @Nullable
    Object deleteHistory(@NotNull History history, @NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM Bookmark")
    @Nullable
    Object clearBookmark(@NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM DownloadHistory")
    @Nullable
    Object clearDownloadHistory(@NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM History")
    @Nullable
    Object clearHistory(@NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM Bookmark ORDER BY time DESC")
    @NotNull
    LiveData<List<Bookmark>> loadBookmark();

    @Query("SELECT * FROM DownloadHistory ORDER BY time DESC")
    @NotNull
    LiveData<List<DownloadHistory>> loadDownloadHistory();

    @Query("SELECT * FROM History ORDER BY time DESC")
    @NotNull
    LiveData<List<History>> loadHistory();

    /**
     * Resolves to null when no bookmark has this exact link.
     */
    @Query("SELECT link FROM Bookmark WHERE link = :link LIMIT 1")
    @Nullable
    Object getBookmarkLink(@NotNull String link, @NotNull Continuation<? super String> $completion);

    @Query("SELECT * FROM Bookmark WHERE link = :link LIMIT 1")
    @Nullable
    Object getBookmarkExits(@NotNull String link, @NotNull Continuation<? super Bookmark> $completion);

    /**
     * The argument is used as a LIKE pattern as given; callers add wildcards, e.g. "%news%".
     */
    @Query("SELECT * FROM History WHERE link LIKE :searchQuery OR title LIKE :searchQuery ORDER BY time DESC")
    @Nullable
    Object searchHistory(@NotNull String searchQuery, @NotNull Continuation<? super List<History>> $completion);

}
