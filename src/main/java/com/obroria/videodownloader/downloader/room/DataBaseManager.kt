/*
 * Provides one shared Room database holding the History, Bookmark and DownloadHistory tables,
 * reached through appDao(). getInstance builds it on first call with double-checked locking on the
 * class object, so every thread gets the same instance, and TypeConverter maps column types Room
 * cannot store directly.
 */
package com.obroria.videodownloader.downloader.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obroria.videodownloader.downloader.model.historyandbookmark.Bookmark
import com.obroria.videodownloader.downloader.model.historyandbookmark.DownloadHistory
import com.obroria.videodownloader.downloader.model.historyandbookmark.History

@Database(entities = [History::class, Bookmark::class, DownloadHistory::class], version = 1)
@TypeConverters(TypeConverter::class)
abstract class DataBaseManager : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        private const val DATABASE_NAME = "hd_video_downloader"

        /**
         * Volatile makes a write by one thread visible to the unlocked null check in other
         * threads.
         */
        @Volatile
        var instance: DataBaseManager? = null

        fun getInstance(context: Context): DataBaseManager {

            if (instance == null) {
                synchronized(DataBaseManager::class.java) {
                    if (instance == null) {

                        // With no migrations given, a version change drops and recreates every
                        // table, so stored history and bookmarks are lost.
                        instance = Room.databaseBuilder(
                            context,
                            DataBaseManager::class.java,
                            DATABASE_NAME
                        ).fallbackToDestructiveMigration().build()

                    }
                }
            }
            return instance!!
        }
    }

}
