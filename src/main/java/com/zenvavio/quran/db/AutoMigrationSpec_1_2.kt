/*
 * After the 1→2 auto migration, the SupportSQLiteDatabase callback seeds data through
 * SeedData.version2, while the SQLiteConnection callback only calls the default.
 */
package com.zenvavio.quran.db

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoMigrationSpec_1_2 : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        super.onPostMigrate(connection)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
        SeedData.version2(db)
    }
}
