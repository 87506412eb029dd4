/*
 * Moves the schema from version 1 to 2 by adding a Reciters table and a DownloadedRecitations
 * table. DownloadedRecitations rows are deleted along with their reciter. The connection is then
 * passed to the AutoMigrationSpec_1_2 post-migrate hook.
 */
package com.zenvavio.quran.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  private val callback: AutoMigrationSpec = AutoMigrationSpec_1_2()

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedRecitations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reciter_id` INTEGER NOT NULL, `surat_number` INTEGER NOT NULL, `ayat_number` INTEGER NOT NULL, `size` INTEGER NOT NULL, FOREIGN KEY(`reciter_id`) REFERENCES `Reciters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // Allows one row per reciter, surah and ayat triple, so a second insert with the same three
    // values breaks the constraint.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DownloadedRecitations_reciter_id_surat_number_ayat_number` ON `DownloadedRecitations` (`reciter_id`, `surat_number`, `ayat_number`)")
    // Reciters is created after the table that references it, which works because SQLite checks
    // foreign keys when rows are written, not at CREATE TABLE.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `Reciters` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
    callback.onPostMigrate(connection)
  }
}
