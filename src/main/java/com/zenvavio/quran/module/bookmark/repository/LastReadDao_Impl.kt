/*
 * Stores and reads LastRead rows in the LastRead table through Room. Insert, the entity delete and
 * the three SQL deletes are suspend functions that run inside a write transaction. The two queries
 * block the calling thread on a read-only connection with no transaction. Each row maps to the
 * columns id, surat_number, ayat_number, read_location and timestamp, and the one Converters
 * instance turns read_location into text and back. Both queries sort by timestamp descending, so
 * the newest entry comes first.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.bookmark.entity.Converters
import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.entity.ReadLocation

import kotlin.reflect.KClass

@Suppress(
  "ktlint:standard:filename",
  "ktlint:standard:comment-wrapping",
)
public class LastReadDao_Impl(
  __db: RoomDatabase,
) : LastReadDao {
  /**
   * Every method borrows its connection from this database through performSuspending or
   * performBlocking.
   */
  private val __db: RoomDatabase

  /**
   * Binds the five columns in declaration order, so positions 1 to 5 must match the column list in
   * its query.
   */
  private val __insertAdapterOfLastRead: EntityInsertAdapter<LastRead>

  /**
   * read_location is stored and read through Converters, which stores ReadLocation.value.
   */
  private val __converters: Converters = Converters()

  /**
   * Matches on id alone, so every other field of the passed LastRead is ignored.
   */
  private val __deleteAdapterOfLastRead: EntityDeleteOrUpdateAdapter<LastRead>

  init {
    this.__db = __db
    this.__insertAdapterOfLastRead = object : EntityInsertAdapter<LastRead>() {
      // OR ABORT means a row that breaks a table constraint, such as a duplicate unique key,
      // aborts this statement and makes insert throw instead of replacing the existing row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `LastRead` (`id`,`surat_number`,`ayat_number`,`read_location`,`timestamp`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastRead) {
        statement.bindText(1, entity.id)
        // The Int fields are widened to Long because SQLite binds integers as 64-bit values.
        statement.bindLong(2, entity.suratNumber.toLong())
        statement.bindLong(3, entity.ayatNumber.toLong())
        val _tmp: String = __converters.fromReadLocation(entity.readLocation)
        statement.bindText(4, _tmp)
        statement.bindLong(5, entity.timestamp)
      }
    }
    this.__deleteAdapterOfLastRead = object : EntityDeleteOrUpdateAdapter<LastRead>() {
      protected override fun createQuery(): String = "DELETE FROM `LastRead` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LastRead) {
        statement.bindText(1, entity.id)
      }
    }
  }

  /**
   * false, true asks for a writable connection inside a transaction, so the insert either commits
   * fully or not at all.
   */
  public override suspend fun insert(lastRead: LastRead): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLastRead.insert(_connection, lastRead)
  }

  /**
   * A LastRead whose id is not stored deletes nothing and does not throw.
   */
  public override suspend fun delete(lastRead: LastRead): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLastRead.handle(_connection, lastRead)
  }

  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM LastRead WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // step runs the DELETE once; a write returns no rows, so its result is not read.
        _stmt.step()
      } finally {
        // The finally block closes the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row; on an empty table it changes nothing.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM LastRead"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps at most the row with this id. With rows a, b and c and id b, rows a and c are removed;
   * with an id that is not stored, every row goes.
   */
  public override suspend fun deleteAllExcept(id: String): Unit {
    val _sql: String = "DELETE FROM LastRead WHERE id != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Not a suspend function, so it blocks the calling thread; Room refuses to run it on the main
   * thread unless the database allows main-thread queries.
   */
  public override fun getLatestLastRead(): LastRead? {
    // LIMIT 1 keeps the row with the greatest timestamp; if two rows share it, SQLite may return
    // either one.
    val _sql: String = "SELECT * FROM LastRead  ORDER BY timestamp DESC LIMIT 1"
    // true, false asks for a read-only connection with no transaction, which is enough for a
    // single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name because SELECT * follows the table's column order; a
        // missing column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuratNumber: Int = getColumnIndexOrThrow(_stmt, "surat_number")
        val _columnIndexOfAyatNumber: Int = getColumnIndexOrThrow(_stmt, "ayat_number")
        val _columnIndexOfReadLocation: Int = getColumnIndexOrThrow(_stmt, "read_location")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: LastRead?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSuratNumber: Int
          // The value is read as 64-bit and narrowed with toInt, which keeps only the low 32 bits
          // of a larger number.
          _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
          val _tmpAyatNumber: Int
          _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
          val _tmpReadLocation: ReadLocation
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfReadLocation)
          // The text goes back through the same Converters that wrote it, so the stored string
          // must be one that toReadLocation accepts.
          _tmpReadLocation = __converters.toReadLocation(_tmp)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = LastRead(_tmpId,_tmpSuratNumber,_tmpAyatNumber,_tmpReadLocation,_tmpTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread like getLatestLastRead but returns every row, newest first; an empty
   * table gives an empty list, not null.
   */
  public override fun getAll(): List<LastRead> {
    val _sql: String = "SELECT * FROM LastRead ORDER BY timestamp DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuratNumber: Int = getColumnIndexOrThrow(_stmt, "surat_number")
        val _columnIndexOfAyatNumber: Int = getColumnIndexOrThrow(_stmt, "ayat_number")
        val _columnIndexOfReadLocation: Int = getColumnIndexOrThrow(_stmt, "read_location")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<LastRead> = mutableListOf()
        while (_stmt.step()) {
          val _item: LastRead
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSuratNumber: Int
          _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
          val _tmpAyatNumber: Int
          _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
          val _tmpReadLocation: ReadLocation
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfReadLocation)
          _tmpReadLocation = __converters.toReadLocation(_tmp)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = LastRead(_tmpId,_tmpSuratNumber,_tmpAyatNumber,_tmpReadLocation,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no converter classes for the database to supply, since this class creates its
     * Converters directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
