// Stand-in for Anko SQLite (org.jetbrains.anko.db), not served by any registry here: column types
// and createTable as db/BookmarkDatabaseOpenHelper uses them.
package org.jetbrains.anko.db

import android.database.sqlite.SQLiteDatabase

/** A column's type with its modifiers, as it is written in CREATE TABLE. */
interface SqlType {
    val name: String

    companion object {
        fun create(name: String): SqlType = SqlTypeImpl(name)
    }
}

private class SqlTypeImpl(override val name: String) : SqlType {
    override fun toString() = name
}

val INTEGER: SqlType = SqlType.create("INTEGER")
val TEXT: SqlType = SqlType.create("TEXT")

/** Runs CREATE TABLE [IF NOT EXISTS] tableName(column type, ...). */
fun SQLiteDatabase.createTable(
    tableName: String,
    ifNotExists: Boolean = false,
    vararg columns: Pair<String, SqlType>
) {
    val ifNotExistsText = if (ifNotExists) "IF NOT EXISTS " else ""
    val columnsText = columns.joinToString(", ") { (name, type) -> "${quote(name)} ${type.name}" }
    execSQL("CREATE TABLE $ifNotExistsText${quote(tableName)}($columnsText)")
}

private fun quote(identifier: String) = "`" + identifier.replace("`", "``") + "`"
