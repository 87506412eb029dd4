/*
 * Moves the schema from version 4 to 5 by creating the LocalEntityRevisions and LastReadBackups
 * tables. It then runs the AutoMigrationSpec_4_5 post-migrate hook.
 */
package com.zenvavio.quran.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  private val callback: AutoMigrationSpec = AutoMigrationSpec_4_5()

  override fun migrate(connection: SQLiteConnection) {
    // The INTEGER PRIMARY KEY is the rowid, so inserting a null id assigns the next one, and
    // AUTOINCREMENT stops ids of deleted rows being reused.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LocalEntityRevisions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entity_name` TEXT NOT NULL, `entity_action` TEXT NOT NULL, `entity_json` TEXT NOT NULL)")
    // Rows are keyed by a text id rather than an integer.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `LastReadBackups` (`id` TEXT NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `read_location` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    callback.onPostMigrate(connection)
  }
}
