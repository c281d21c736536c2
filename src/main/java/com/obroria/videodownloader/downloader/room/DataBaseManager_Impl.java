/*
 * Room database implementation for three tables: History, Bookmark and DownloadHistory.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates those tables
 * at schema version 1, and it notifies registered callbacks on create, open and destructive
 * migration. The invalidation tracker watches the same three tables, clearAllTables empties them
 * in one transaction, and appDao hands out a single lazily built AppDao per database object.
 */
package com.obroria.videodownloader.downloader.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataBaseManager_Impl extends DataBaseManager {
    /**
     * This is volatile so the unlocked read in appDao sees a fully constructed DAO once another
     * thread has published it.
     */
    private volatile AppDao _appDao;

    @NonNull
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate declares version 1. RoomOpenHelper compares the two hash strings passed
        // after the delegate with the value recorded in room_master_table to decide whether the
        // stored schema matches.
        final SupportSQLiteOpenHelper.Callback _openCallback =
                new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                        // History's primary key is link, so there is at most one row per link.
                        // Bookmark and DownloadHistory are keyed by time instead, so two rows
                        // sharing a time value collide there.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, `link` TEXT NOT NULL, `linkFavicon` TEXT NOT NULL, PRIMARY KEY(`link`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, `link` TEXT NOT NULL, `linkFavicon` TEXT NOT NULL, PRIMARY KEY(`time`))");
                        // bitmap is the only column without NOT NULL, so a download entry may have
                        // no image.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadHistory` (`title` TEXT NOT NULL, `time` INTEGER NOT NULL, `link` TEXT NOT NULL, `linkFavicon` TEXT NOT NULL, `bitmap` BLOB, PRIMARY KEY(`time`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE on the fixed id keeps exactly one identity row, even
                        // if table creation runs again.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e113c3dfb9195fbd18fc128e3ccf365')");
                    }

                    @Override
                    public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                        // Only the three data tables are dropped here; callbacks then learn
                        // through onDestructiveMigration that the data was discarded.
                        _db.execSQL("DROP TABLE IF EXISTS `History`");
                        _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                        _db.execSQL("DROP TABLE IF EXISTS `DownloadHistory`");
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase _db) {
                        // Runs after the tables exist, so callbacks can insert seed rows.
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                        // The connection is stored and change tracking is set up on it before user
                        // onOpen callbacks run.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                        // Any FTS sync triggers are removed before migration; none of the three
                        // tables created above is an FTS table.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
                    }

                    @NonNull
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                            @NonNull SupportSQLiteDatabase _db) {
                        // The Column arguments are the name, SQL type, not-null flag, primary key
                        // position (0 means not part of the key), default value and source. Here
                        // link alone has position 1, matching PRIMARY KEY(`link`).
                        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
                        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                        _columnsHistory.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, 1));
                        _columnsHistory.put("linkFavicon", new TableInfo.Column("linkFavicon", "TEXT", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                        // TableInfo.read takes the actual schema from the database. Any difference
                        // in columns, types, nullability or keys makes equals fail, and the first
                        // mismatching table returns an invalid result with the expected and found
                        // schemas.
                        final TableInfo _existingHistory = TableInfo.read(_db, "History");
                        if (!_infoHistory.equals(_existingHistory)) {
                            return new RoomOpenHelper.ValidationResult(false, "History(com.obroria.videodownloader.downloader.model.historyandbookmark.History).\n"
                                    + " Expected:\n" + _infoHistory + "\n"
                                    + " Found:\n" + _existingHistory);
                        }
                        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(4);
                        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        // In Bookmark the key moves to time (position 1) and link becomes position
                        // 0, mirroring the CREATE statement.
                        _columnsBookmark.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                        _columnsBookmark.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                        _columnsBookmark.put("linkFavicon", new TableInfo.Column("linkFavicon", "TEXT", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
                        final TableInfo _existingBookmark = TableInfo.read(_db, "Bookmark");
                        if (!_infoBookmark.equals(_existingBookmark)) {
                            return new RoomOpenHelper.ValidationResult(false, "Bookmark(com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark).\n"
                                    + " Expected:\n" + _infoBookmark + "\n"
                                    + " Found:\n" + _existingBookmark);
                        }
                        final HashMap<String, TableInfo.Column> _columnsDownloadHistory = new HashMap<String, TableInfo.Column>(5);
                        _columnsDownloadHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                        _columnsDownloadHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
                        _columnsDownloadHistory.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                        _columnsDownloadHistory.put("linkFavicon", new TableInfo.Column("linkFavicon", "TEXT", true, 0, null, 1));
                        // The false not-null flag matches the nullable bitmap column; marking it
                        // not-null would fail validation against existing databases.
                        _columnsDownloadHistory.put("bitmap", new TableInfo.Column("bitmap", "BLOB", false, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadHistory = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesDownloadHistory = new HashSet<TableInfo.Index>(0);
                        final TableInfo _infoDownloadHistory = new TableInfo("DownloadHistory", _columnsDownloadHistory, _foreignKeysDownloadHistory, _indicesDownloadHistory);
                        final TableInfo _existingDownloadHistory = TableInfo.read(_db, "DownloadHistory");
                        if (!_infoDownloadHistory.equals(_existingDownloadHistory)) {
                            return new RoomOpenHelper.ValidationResult(false, "DownloadHistory(com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory).\n"
                                    + " Expected:\n" + _infoDownloadHistory + "\n"
                                    + " Found:\n" + _existingDownloadHistory);
                        }
                        // This is reached only when all three tables matched, in the order
                        // History, Bookmark, DownloadHistory.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "0e113c3dfb9195fbd18fc128e3ccf365", "eaa775183f1f7b4bab0de64dd5c1dc65");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the Room configuration builds the concrete helper, so the SQLite
        // backend is chosen when the database is configured.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so only the three named tables are tracked for
        // changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History","Bookmark","DownloadHistory");
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are rejected unless the Room configuration allows them.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs share one transaction, so either every table is emptied or, if one
            // fails, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `History`");
            _db.execSQL("DELETE FROM `Bookmark`");
            _db.execSQL("DELETE FROM `DownloadHistory`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally, so a failed DELETE rolls back instead of leaving the
            // transaction open.
            super.endTransaction();
            // The WAL checkpoint writes pending pages into the main file. VACUUM is skipped while
            // a transaction is still open, for example when the caller wrapped this method in its
            // own transaction, because SQLite refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The map is keyed by DAO class, with AppDao_Impl supplying the list of converters it
        // needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty set: no auto-migration specs are declared.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Empty list: no auto-migrations are supplied.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AppDao appDao() {
        // Double-checked locking: the fast path skips the lock, and the recheck inside the lock
        // ensures only one AppDao_Impl is ever created for this database object.
        if (_appDao != null) {
            return _appDao;
        } else {
            synchronized(this) {
                if(_appDao == null) {
                    _appDao = new AppDao_Impl(this);
                }
                return _appDao;
            }
        }
    }
}
