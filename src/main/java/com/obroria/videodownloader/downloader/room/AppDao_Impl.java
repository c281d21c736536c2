/*
 * Implements AppDao on a RoomDatabase. The constructor builds one insert, delete or update adapter
 * per entity and operation, plus a reusable statement for each table wipe, and the DAO methods run
 * them. Each write is handed to CoroutinesRoom.execute as a Callable that wraps the statement in a
 * transaction, so the caller's coroutine suspends until the write commits or throws. Each list
 * load returns LiveData from the invalidation tracker; it reruns its query whenever its one table
 * changes and keeps a single query object for the LiveData's lifetime. One-shot lookups bind their
 * arguments up front, run under a cancellation signal and release their query after one read, and
 * DownloadHistory's bitmap passes through TypeConverter in both directions.
 */
package com.obroria.videodownloader.downloader.room;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark;
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory;
import com.obroria.videodownloader.downloader.model.historyandbookmark.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDao_Impl implements AppDao {
    /**
     * The database every adapter, shared statement and query runs against; transactions are begun
     * and ended on it directly.
     */
    private final RoomDatabase __db;

    /**
     * Each adapter compiles its SQL once and binds an entity's fields into it on every call; all
     * of them are built in the constructor.
     */
    private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

    private final EntityInsertionAdapter<DownloadHistory> __insertionAdapterOfDownloadHistory;

    /**
     * Converts DownloadHistory's Bitmap to and from the bytes stored in the bitmap column; it is
     * created here rather than supplied by the database builder.
     */
    private final TypeConverter __typeConverter = new TypeConverter();

    private final EntityDeletionOrUpdateAdapter<Bookmark> __deletionAdapterOfBookmark;

    private final EntityDeletionOrUpdateAdapter<DownloadHistory> __deletionAdapterOfDownloadHistory;

    private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

    /**
     * Shares its type with the delete adapters because both bind an entity and run a statement
     * that reports an affected-row count.
     */
    private final EntityDeletionOrUpdateAdapter<Bookmark> __updateAdapterOfBookmark;

    /**
     * Each clear statement takes no arguments, so one compiled statement per table is acquired and
     * released around every call instead of being rebuilt.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearBookmark;

    private final SharedSQLiteStatement __preparedStmtOfClearDownloadHistory;

    private final SharedSQLiteStatement __preparedStmtOfClearHistory;

    public AppDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // This is a plain INSERT with no conflict clause. A Bookmark whose time already exists
        // makes SQLite abort with a constraint error instead of replacing the stored row.
        this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT INTO `Bookmark` (`title`,`time`,`link`,`linkFavicon`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                // Placeholder positions follow the column list in createQuery: 1 title, 2 time, 3
                // link, 4 linkFavicon. Reordering only one side would store values in the wrong
                // columns.
                statement.bindString(1, entity.getTitle());
                statement.bindLong(2, entity.getTime());
                statement.bindString(3, entity.getLink());
                statement.bindString(4, entity.getLinkFavicon());
            }
        };
        // INSERT OR REPLACE: when a History row clashes on a unique key, the old row is deleted
        // and the new one written, so a revisited link gets the new title and time.
        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `History` (`title`,`time`,`link`,`linkFavicon`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final History entity) {
                statement.bindString(1, entity.getTitle());
                statement.bindLong(2, entity.getTime());
                statement.bindString(3, entity.getLink());
                statement.bindString(4, entity.getLinkFavicon());
            }
        };
        // Also INSERT OR REPLACE, with a fifth column holding the thumbnail bytes.
        this.__insertionAdapterOfDownloadHistory = new EntityInsertionAdapter<DownloadHistory>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `DownloadHistory` (`title`,`time`,`link`,`linkFavicon`,`bitmap`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DownloadHistory entity) {
                statement.bindString(1, entity.getTitle());
                statement.bindLong(2, entity.getTime());
                statement.bindString(3, entity.getLink());
                statement.bindString(4, entity.getLinkFavicon());
                // The Bitmap is turned into bytes before binding; loadDownloadHistory later turns
                // that blob back into a Bitmap through the same converter.
                final byte[] _tmp = __typeConverter.fromBitmap(entity.getBitmap());
                statement.bindBlob(5, _tmp);
            }
        };
        // Deletes match on time alone, so only the entity's time has to equal the stored row's;
        // other fields are ignored. When no row matches, nothing is deleted and no error is
        // raised.
        this.__deletionAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `Bookmark` WHERE `time` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                statement.bindLong(1, entity.getTime());
            }
        };
        this.__deletionAdapterOfDownloadHistory = new EntityDeletionOrUpdateAdapter<DownloadHistory>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `DownloadHistory` WHERE `time` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final DownloadHistory entity) {
                statement.bindLong(1, entity.getTime());
            }
        };
        // History is the one entity deleted by link: the row with this link goes, whatever its
        // time.
        this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `History` WHERE `link` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final History entity) {
                statement.bindString(1, entity.getLink());
            }
        };
        // UPDATE OR REPLACE: if the new values would break a uniqueness constraint, SQLite removes
        // the conflicting row instead of failing the update.
        this.__updateAdapterOfBookmark = new EntityDeletionOrUpdateAdapter<Bookmark>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR REPLACE `Bookmark` SET `title` = ?,`time` = ?,`link` = ?,`linkFavicon` = ? WHERE `time` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Bookmark entity) {
                statement.bindString(1, entity.getTitle());
                statement.bindLong(2, entity.getTime());
                statement.bindString(3, entity.getLink());
                statement.bindString(4, entity.getLinkFavicon());
                // Time is bound twice, as the new value (2) and in the WHERE clause (5). Both come
                // from the same entity, so this update can never change a bookmark's time.
                // Example: time 1700 gives SET time = 1700 WHERE time = 1700.
                statement.bindLong(5, entity.getTime());
            }
        };
        // The clear statements have no WHERE clause, so each one removes every row of its table in
        // a single statement.
        this.__preparedStmtOfClearBookmark = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Bookmark";
                return _query;
            }
        };
        this.__preparedStmtOfClearDownloadHistory = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM DownloadHistory";
                return _query;
            }
        };
        this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM History";
                return _query;
            }
        };
    }

    /**
     * The true flag makes CoroutinesRoom run the Callable on Room's transaction executor. The
     * caller resumes with Unit after the commit, or with the exception the insert threw.
     */
    @Override
    public Object addBookmarkBrowser(final Bookmark bookmark,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the insert back, so a failed write never commits.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBookmark.insert(bookmark);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ending the outermost transaction lets the invalidation tracker see the table
                    // change, which is what makes loadBookmark's LiveData re-query.
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Same transaction pattern as addBookmarkBrowser, but the replacing insert means a repeated
     * link does not throw here.
     */
    @Override
    public Object addHistoryBrowser(final History history,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHistory.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The bitmap conversion runs inside this transaction on the executor thread, because bind is
     * called from insert.
     */
    @Override
    public Object addDownloadHistoryBrowser(final DownloadHistory downloadHistory,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfDownloadHistory.insert(downloadHistory);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * handle returns the number of rows deleted, and that count is dropped, so deleting a bookmark
     * that is already gone completes normally.
     */
    @Override
    public Object deleteBookmark(final Bookmark bookmark,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfBookmark.handle(bookmark);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the DownloadHistory row whose time equals this entity's time, in its own
     * transaction.
     */
    @Override
    public Object deleteDownloadHistory(final DownloadHistory downloadHistory,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfDownloadHistory.handle(downloadHistory);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the History row with this entity's link, through the link-keyed adapter.
     */
    @Override
    public Object deleteHistory(final History history,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __deletionAdapterOfHistory.handle(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The affected-row count from handle is ignored, so updating a bookmark whose time matches no
     * row silently changes nothing.
     */
    @Override
    public Object updateBookmark(final Bookmark bookmark,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfBookmark.handle(bookmark);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The shared statement is acquired before the transaction and released in the outer finally,
     * so it goes back for reuse even when the delete or the commit throws.
     */
    @Override
    public Object clearBookmark(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookmark.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the deleted-row count, which is unused; on
                        // an empty table it simply deletes zero rows.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearBookmark.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Same acquire, transaction and release order as clearBookmark, applied to the DownloadHistory
     * table.
     */
    @Override
    public Object clearDownloadHistory(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearDownloadHistory.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearDownloadHistory.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Same acquire, transaction and release order as clearBookmark, applied to the History table.
     */
    @Override
    public Object clearHistory(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearHistory.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * The query object is acquired once here and reused by every rerun of the Callable, so it is
     * not released after each read.
     */
    @Override
    public LiveData<List<Bookmark>> loadBookmark() {
        final String _sql = "SELECT * FROM Bookmark ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only writes to the Bookmark table trigger a rerun, and false means the read is not
        // wrapped in a transaction. The Callable runs off the main thread while the LiveData has
        // active observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Bookmark"}, false, new Callable<List<Bookmark>>() {
            @Override
            @Nullable
            public List<Bookmark> call() throws Exception {
                // Column indexes are resolved by name once per run. getColumnIndexOrThrow throws
                // if the result lacks a column, rather than reading from the wrong position.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFavicon");
                    // The list is sized from the row count; an empty table yields an empty list,
                    // not null.
                    final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Bookmark _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpLinkFavicon;
                        _tmpLinkFavicon = _cursor.getString(_cursorIndexOfLinkFavicon);
                        // Constructor arguments come in the order title, time, link, linkFavicon,
                        // the same order the bind methods write them.
                        _item = new Bookmark(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is released only when this Callable is garbage-collected, after nothing
            // references the LiveData any longer.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<DownloadHistory>> loadDownloadHistory() {
        // Newest first by time, and rerun whenever DownloadHistory changes.
        final String _sql = "SELECT * FROM DownloadHistory ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"DownloadHistory"}, false, new Callable<List<DownloadHistory>>() {
            @Override
            @Nullable
            public List<DownloadHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFavicon");
                    final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
                    final List<DownloadHistory> _result = new ArrayList<DownloadHistory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DownloadHistory _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpLinkFavicon;
                        _tmpLinkFavicon = _cursor.getString(_cursorIndexOfLinkFavicon);
                        final Bitmap _tmpBitmap;
                        final byte[] _tmp;
                        // A NULL bitmap column yields a null Bitmap without calling the converter;
                        // only a non-null blob is decoded.
                        if (_cursor.isNull(_cursorIndexOfBitmap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getBlob(_cursorIndexOfBitmap);
                        }
                        if (_tmp == null) {
                            _tmpBitmap = null;
                        } else {
                            // Decoding runs for every row on every rerun, so each change to
                            // DownloadHistory decodes all stored thumbnails again.
                            _tmpBitmap = __typeConverter.toBitmap(_tmp);
                        }
                        _item = new DownloadHistory(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon,_tmpBitmap);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<History>> loadHistory() {
        final String _sql = "SELECT * FROM History ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns only when the History table changes, returning rows newest first.
        return __db.getInvalidationTracker().createLiveData(new String[] {"History"}, false, new Callable<List<History>>() {
            @Override
            @Nullable
            public List<History> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFavicon");
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpLinkFavicon;
                        _tmpLinkFavicon = _cursor.getString(_cursorIndexOfLinkFavicon);
                        _item = new History(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * The argument is bound before execute, outside the Callable. false runs the read without a
     * transaction, and the cancellation signal lets a cancelled coroutine interrupt the query.
     */
    @Override
    public Object getBookmarkLink(final String link,
            final Continuation<? super String> $completion) {
        final String _sql = "SELECT link FROM Bookmark WHERE link = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, link);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            @Nullable
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    // There are two null cases: no matching row, or a matching row whose link
                    // column is NULL. Otherwise the stored link is returned, which equals the
                    // argument under SQLite's default binary comparison.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released in finally after one read, because this query object is not reused,
                    // unlike the ones held by the LiveData loads.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first matching Bookmark or null. Because of LIMIT 1, a second bookmark with the
     * same link but a different time is never returned.
     */
    @Override
    public Object getBookmarkExits(final String link,
            final Continuation<? super Bookmark> $completion) {
        final String _sql = "SELECT * FROM Bookmark WHERE link = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, link);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bookmark>() {
            @Override
            @Nullable
            public Bookmark call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFavicon");
                    final Bookmark _result;
                    // Only the first row is read, and only if moveToFirst succeeds; an empty
                    // result skips all column reads.
                    if (_cursor.moveToFirst()) {
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpLinkFavicon;
                        _tmpLinkFavicon = _cursor.getString(_cursorIndexOfLinkFavicon);
                        _result = new Bookmark(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The same pattern string is bound to both placeholders, one for link and one for title, so a
     * row matches if either column does.
     */
    @Override
    public Object searchHistory(final String searchQuery,
            final Continuation<? super List<History>> $completion) {
        final String _sql = "SELECT * FROM History WHERE link LIKE ? OR title LIKE ? ORDER BY time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Example: '%cook%' matches a row titled 'Cooking tips' through the title test, since
        // SQLite's LIKE ignores ASCII case, even when the link does not contain it.
        _statement.bindString(_argIndex, searchQuery);
        _argIndex = 2;
        _statement.bindString(_argIndex, searchQuery);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<History>>() {
            @Override
            @Nullable
            public List<History> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfLinkFavicon = CursorUtil.getColumnIndexOrThrow(_cursor, "linkFavicon");
                    // The Callable always builds a list, empty when nothing matches, although the
                    // interface's return type allows null.
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        final String _tmpLink;
                        _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        final String _tmpLinkFavicon;
                        _tmpLinkFavicon = _cursor.getString(_cursorIndexOfLinkFavicon);
                        _item = new History(_tmpTitle,_tmpTime,_tmpLink,_tmpLinkFavicon);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The database builder does not have to supply a converter, because TypeConverter is created
     * directly in the field above.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
