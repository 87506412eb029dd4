/*
 * Runs the reciter queries through Room's suspending connection helper, with each call flagged
 * read-only and outside a transaction. Column positions are resolved by name, and each row's four
 * columns are copied into a Reciter. Each statement is prepared inside the block and closed in
 * finally, even when reading throws.
 */
package com.zenvavio.quran.module.murattal.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.murattal.entity.Reciter

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ReciterDao_Impl(
  __db: RoomDatabase,
) : ReciterDao {
  /**
   * Set once from the constructor and shared by both queries.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun listAll(): List<Reciter> {
    val _sql: String = "SELECT * FROM Reciters ORDER BY name ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Lookup by name means the column order of SELECT * does not matter, and a missing column
        // throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: MutableList<Reciter> = mutableListOf()
        // step moves one row per call and returns false after the last row, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: Reciter
          val _tmpId: Int
          // The column is read as a Long and narrowed to Int, so a stored value above
          // Int.MAX_VALUE would wrap.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _item = Reciter(_tmpId,_tmpName,_tmpCode,_tmpUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getReciterById(id: Int): Reciter {
    val _sql: String = "SELECT * FROM Reciters WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1 and match the single ? in the query.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _result: Reciter
        // Only the first row is read, and because id is the primary key there is at most one.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          _result = Reciter(_tmpId,_tmpName,_tmpCode,_tmpUrl)
        } else {
          // error throws IllegalStateException, so an unknown id fails instead of returning null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.zenvavio.quran.module.murattal.entity.Reciter>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no type converters, because every column is plain integer or text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
