/*
 * Room data access for three tables, Bookmark, History and DownloadHistory: suspend calls write,
 * delete or look up rows, while the load queries return LiveData that Room re-runs whenever its
 * table changes, newest time first. Each table gets an insert, a delete of one row and a
 * clear-all.
 */
package com.obroria.videodownloader.downloader.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.model.historyandbookmark.History

@Dao
interface AppDao {

    /**
     * NONE adds no ON CONFLICT clause, so a bookmark clashing with a stored key fails as with
     * ABORT and the call throws.
     */
    @Insert(onConflict = OnConflictStrategy.NONE)
    suspend fun addBookmarkBrowser(bookmark: Bookmark)

    /**
     * REPLACE deletes any stored row clashing on a key and inserts this one instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addHistoryBrowser(history: History)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDownloadHistoryBrowser(downloadHistory: DownloadHistory)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookmark(bookmark: Bookmark)

    @Delete
    suspend fun deleteBookmark(bookmark: Bookmark)

    @Delete
    suspend fun deleteDownloadHistory(downloadHistory: DownloadHistory)

    @Delete
    suspend fun deleteHistory(history: History)

    @Query("DELETE FROM Bookmark")
    suspend fun clearBookmark()

    @Query("DELETE FROM DownloadHistory")
    suspend fun clearDownloadHistory()

    @Query("DELETE FROM History")
    suspend fun clearHistory()

    @Query("SELECT * FROM Bookmark ORDER BY time DESC")
    fun loadBookmark(): LiveData<List<Bookmark>>

    @Query("SELECT * FROM DownloadHistory ORDER BY time DESC")
    fun loadDownloadHistory(): LiveData<List<DownloadHistory>>

    @Query("SELECT * FROM History ORDER BY time DESC")
    fun loadHistory(): LiveData<List<History>>

    /**
     * Null when no bookmark has exactly this link, so a non-null result means it is saved.
     */
    @Query("SELECT link FROM Bookmark WHERE link = :link LIMIT 1")
    suspend fun getBookmarkLink(link: String): String?

    @Query("SELECT * FROM Bookmark WHERE link = :link LIMIT 1")
    suspend fun getBookmarkExits(link: String): Bookmark?

    @Query("SELECT * FROM History WHERE link LIKE :searchQuery OR title LIKE :searchQuery ORDER BY time DESC")
    suspend fun searchHistory(searchQuery: String): List<History>?

}
