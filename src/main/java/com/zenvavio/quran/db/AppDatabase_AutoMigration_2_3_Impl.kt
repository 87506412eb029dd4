/*
 * Moves the schema from version 2 to 3 by adding a hash_verified column to DownloadedRecitations.
 */
package com.zenvavio.quran.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  override fun migrate(connection: SQLiteConnection) {
    // SQLite reads false as 0, so every existing download starts unverified.
    connection.execSQL("ALTER TABLE `DownloadedRecitations` ADD COLUMN `hash_verified` INTEGER NOT NULL DEFAULT false")
  }
}
