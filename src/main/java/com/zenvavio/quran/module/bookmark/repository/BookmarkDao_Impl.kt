/*
 * Implements BookmarkDao on Room's connection API. Three entity adapters, built once in init,
 * handle insert, update and delete by entity. The remaining methods each prepare their own SQL,
 * bind arguments by 1-based index, step, and close the statement in a finally block. Each DAO
 * method runs its body through performSuspending: writes pass (false, true) and reads pass (true,
 * false). The SELECT * queries share __readBookmarks to turn rows into Bookmark objects.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.bookmark.entity.Bookmark

import kotlin.reflect.KClass

@Suppress(
  "ktlint:standard:filename",
  "ktlint:standard:comment-wrapping",
)
public class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark>

  private val __deleteAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark>

  private val __updateAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark>

  /**
   * The adapters hold only their SQL and bind logic, so one instance of each serves every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfBookmark = object : EntityInsertAdapter<Bookmark>() {
      // OR ABORT: an existing id, or the same surat, ayat and folder twice, throws.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Bookmarks` (`id`,`surat_number`,`ayat_number`,`folder_id`,`timestamp`) VALUES (?,?,?,?,?)"

      // Indexes follow the INSERT column list: id 1, surat_number 2, ayat_number 3, folder_id 4,
      // timestamp 5. The Int numbers are widened to Long for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.suratNumber.toLong())
        statement.bindLong(3, entity.ayatNumber.toLong())
        statement.bindText(4, entity.folderId)
        statement.bindLong(5, entity.timestamp)
      }
    }
    this.__deleteAdapterOfBookmark = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
      // Only the id is bound, so the other fields of the passed Bookmark play no part, and a
      // Bookmark whose id has no row deletes nothing without error.
      protected override fun createQuery(): String = "DELETE FROM `Bookmarks` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfBookmark = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
      // The row is found by its id; every column, the id included, is written back.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Bookmarks` SET `id` = ?,`surat_number` = ?,`ayat_number` = ?,`folder_id` = ?,`timestamp` = ? WHERE `id` = ?"

      // Parameter 6 is the WHERE key and comes from the same entity.id as parameter 1, so this
      // update cannot change a bookmark's id; updateId exists for that.
      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.suratNumber.toLong())
        statement.bindLong(3, entity.ayatNumber.toLong())
        statement.bindText(4, entity.folderId)
        statement.bindLong(5, entity.timestamp)
        statement.bindText(6, entity.id)
      }
    }
  }

  /**
   * The false and true arguments run this on a writable connection inside a transaction.
   */
  public override suspend fun insert(bookmark: Bookmark): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBookmark.insert(_connection, bookmark)
  }

  /**
   * An entity whose id matches no row changes nothing and raises no error.
   */
  public override suspend fun update(bookmark: Bookmark): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBookmark.handle(_connection, bookmark)
  }

  public override suspend fun delete(bookmark: Bookmark): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBookmark.handle(_connection, bookmark)
  }

  /**
   * Same effect as delete() with an entity of this id, without needing the other fields; an
   * unknown id deletes nothing.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM Bookmarks WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // step() executes the DELETE; its result is ignored because a DELETE returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of Bookmarks in one statement; the BookmarkFolders table is not touched.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM Bookmarks"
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
   * Renames a bookmark's key. For example, updateId("a", "b") makes row a become row b, and an
   * oldId with no row changes nothing.
   */
  public override suspend fun updateId(oldId: String, newId: String): Unit {
    val _sql: String = "UPDATE Bookmarks SET id = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound in the order they appear in the SQL: newId first, then oldId.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newId)
        _argIndex = 2
        _stmt.bindText(_argIndex, oldId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Read-only and outside a transaction. The query has no ORDER BY, so row order is whatever
   * SQLite returns, and an empty table gives an empty list.
   */
  public override suspend fun getAll(): List<Bookmark> {
    val _sql: String = "SELECT * FROM Bookmarks"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readBookmarks(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An unknown folder id yields an empty list, not null.
   */
  public override suspend fun getBookmarksInFolder(folderId: String): List<Bookmark> {
    val _sql: String = "SELECT * FROM Bookmarks WHERE folder_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, folderId)
        __readBookmarks(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with both numbers, regardless of folder. For example, one ayat bookmarked in
   * two folders gives two Bookmarks.
   */
  public override suspend fun getAyatBookmarks(suratNumber: Int, ayatNumber: Int): List<Bookmark> {
    val _sql: String = "SELECT * FROM Bookmarks WHERE surat_number = ? AND ayat_number = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, suratNumber.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, ayatNumber.toLong())
        __readBookmarks(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * True when at least one bookmark, in any folder, points at this surat and ayat.
   */
  public override suspend fun isBookmarked(suratNumber: Int, ayatNumber: Int): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM Bookmarks WHERE surat_number = ? AND ayat_number = ? LIMIT 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, suratNumber.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, ayatNumber.toLong())
        val _result: Boolean
        // EXISTS always yields one row; its single column is read as 0 or 1.
        if (_stmt.step()) {
          // Any non-zero value counts as true.
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          // Fallback for a step() that yields no row; it is read as not bookmarked.
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row of a SELECT * on Bookmarks; columns are resolved by name before stepping.
   */
  private fun __readBookmarks(_stmt: SQLiteStatement): List<Bookmark> {
    // Indexes are resolved by name once, before the loop, so a missing column throws before any
    // row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfSuratNumber: Int = getColumnIndexOrThrow(_stmt, "surat_number")
    val _columnIndexOfAyatNumber: Int = getColumnIndexOrThrow(_stmt, "ayat_number")
    val _columnIndexOfFolderId: Int = getColumnIndexOrThrow(_stmt, "folder_id")
    val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
    val _result: MutableList<Bookmark> = mutableListOf()
    while (_stmt.step()) {
      val _item: Bookmark
      val _tmpId: String
      _tmpId = _stmt.getText(_columnIndexOfId)
      val _tmpSuratNumber: Int
      // toInt() narrows the stored 64-bit value to the Int field; a value outside Int range would
      // wrap.
      _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
      val _tmpAyatNumber: Int
      _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
      val _tmpFolderId: String
      _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
      val _tmpTimestamp: Long
      _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
      // Arguments follow constructor order: id, surat, ayat, folder, timestamp.
      _item = Bookmark(_tmpId,_tmpSuratNumber,_tmpAyatNumber,_tmpFolderId,_tmpTimestamp)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * Lists the type converters this DAO needs, which are none, since every column maps directly
     * to String, Int or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
