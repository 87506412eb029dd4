/*
 * Opens the QURANV2 SQLite database through Anko's managed helper, creates the Favorit table at
 * version 1, and shares one helper instance that resetInstance can drop.
 */
package com.zenvavio.quran.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import org.jetbrains.anko.db.INTEGER
import org.jetbrains.anko.db.ManagedSQLiteOpenHelper
import org.jetbrains.anko.db.SqlType
import org.jetbrains.anko.db.TEXT
import org.jetbrains.anko.db.createTable

class BookmarkDatabaseOpenHelper(context: Context) :
    ManagedSQLiteOpenHelper(context, "QURANV2", version = 1) {

    companion object {
        private var instance: BookmarkDatabaseOpenHelper? = null

        /**
         * Builds the helper from the first caller's context and returns that same helper on later
         * calls until reset.
         */
        fun getInstance(context: Context): BookmarkDatabaseOpenHelper {
            if (instance == null) {
                instance = BookmarkDatabaseOpenHelper(context)
            }
            return instance!!
        }

        /**
         * Reset the singleton instance so the database is re-opened on next access.
         */
        fun resetInstance() {
            instance = null
        }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // Called only for a new database file; passing true makes the create skip a Favorit table
        // that already exists.
        db?.createTable(
            "Favorit", true,
            "id" to SqlType.create("INTEGER PRIMARY KEY AUTOINCREMENT"),
            "noSurat" to INTEGER,
            "surat" to TEXT,
            "suratArabic" to TEXT,
            "ayat" to INTEGER
        )
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // No migrations yet - version 1 is the initial schema
    }
}
