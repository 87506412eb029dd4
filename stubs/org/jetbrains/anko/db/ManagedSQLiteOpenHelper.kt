// Stand-in for Anko SQLite (org.jetbrains.anko.db), not served by any registry here: the open
// helper base class db/BookmarkDatabaseOpenHelper extends, written from that caller.
package org.jetbrains.anko.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

abstract class ManagedSQLiteOpenHelper(
    ctx: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory? = null,
    version: Int = 1
) : SQLiteOpenHelper(ctx, name, factory, version)
