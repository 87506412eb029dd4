/*
 * Spec for the 4→5 auto migration. Both post-migrate callbacks only call the defaults and add no
 * statements of their own.
 */
package com.zenvavio.quran.db

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class AutoMigrationSpec_4_5 : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        super.onPostMigrate(connection)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
    }
}
