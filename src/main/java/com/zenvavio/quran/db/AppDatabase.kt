/*
 * Builds and hands out one shared Room database that exposes six DAOs: bookmarks, bookmark
 * folders, last-read positions, reciters, downloaded recitations and local entity revisions.
 * getInstance creates the database lazily under a lock. buildDatabase adds a creation callback
 * that inserts the default bookmark folder and runs both seed steps. It also adds a 3-to-4
 * migration, so upgraded databases get the version 4 seed too.
 */
package com.zenvavio.quran.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zenvavio.quran.R
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.bookmark.repository.BookmarkFolderDao
import com.zenvavio.quran.module.bookmark.repository.LastReadDao
import com.zenvavio.quran.module.entitysync.dao.LocalEntityRevisionDao
import com.zenvavio.quran.module.murattal.dao.DownloadedRecitationDao
import com.zenvavio.quran.module.murattal.dao.ReciterDao

import timber.log.Timber

abstract class AppDatabase : RoomDatabase() {

    abstract fun bookmarkDao(): BookmarkDao
    abstract fun bookmarkFolderDao(): BookmarkFolderDao
    abstract fun lastReadDao(): LastReadDao
    abstract fun reciterDao(): ReciterDao
    abstract fun downloadedRecitationDao(): DownloadedRecitationDao
    abstract fun localEntityRevisionDao(): LocalEntityRevisionDao

    companion object {
        private const val DATABASE_NAME = "app.db"

        /**
         * Read and written only inside the synchronized block of getInstance.
         */
        private var INSTANCE: AppDatabase? = null

        /**
         * Every call takes the companion's lock, so only the first call builds the database and
         * later calls return that instance; the context passed on later calls is not used.
         */
        fun getInstance(context: Context): AppDatabase {
            synchronized(this) {
                if (INSTANCE == null) {
                    INSTANCE = buildDatabase(context)
                    Timber.d("Database instance created")
                }
                return INSTANCE!!
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)

                        // The name is read from string resources, so the folder keeps the language
                        // that was active when the database was first created.
                        val defaultFolderName = context.getString(R.string.general_folder)
                        db.execSQL("INSERT INTO BookmarkFolders(id, name, timestamp) VALUES (?, ?, ?)",
                            arrayOf(BookmarkFolder.DEFAULT_FOLDER_ID, defaultFolderName, System.currentTimeMillis()))

                        Timber.d("Default folder created")

                        // onCreate runs only for a brand-new database file, so new installs get
                        // both seeds here, while databases upgraded from version 3 get version4
                        // through the migration below.
                        SeedData.version2(db)
                        SeedData.version4(db)
                    }
                })
                .addMigrations(object : Migration(3, 4) {
                    override fun migrate(db: SupportSQLiteDatabase) {
                        SeedData.version4(db)
                    }
                })
                .build()
        }
    }
}
