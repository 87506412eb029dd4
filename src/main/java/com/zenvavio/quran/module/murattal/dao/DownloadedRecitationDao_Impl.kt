/*
 * Reads and writes rows of the DownloadedRecitations table through Room on the RoomDatabase it is
 * given. The init block builds two adapters once: an insert adapter that binds all six fields in
 * column order, and a delete adapter keyed on id. The suspend methods hand these adapters a
 * connection from performSuspending. Writes run as transactions with isReadOnly false. The two
 * queries run read-only, bind their arguments from index 1, find columns by name and close the
 * statement in finally. Rows are rebuilt into DownloadedRecitation in the same field order the
 * insert binds them.
 */
package com.zenvavio.quran.module.murattal.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.murattal.entity.DownloadedRecitation

import kotlin.reflect.KClass

@Suppress(
  "ktlint:standard:filename",
  "ktlint:standard:comment-wrapping",
)
public class DownloadedRecitationDao_Impl(
  __db: RoomDatabase,
) : DownloadedRecitationDao {
  private val __db: RoomDatabase

  /**
   * A row that breaks a table constraint makes INSERT OR ABORT throw rather than replace the
   * stored row.
   */
  private val __insertAdapterOfDownloadedRecitation: EntityInsertAdapter<DownloadedRecitation>

  private val __deleteAdapterOfDownloadedRecitation: EntityDeleteOrUpdateAdapter<DownloadedRecitation>

  init {
    this.__db = __db
    this.__insertAdapterOfDownloadedRecitation = object : EntityInsertAdapter<DownloadedRecitation>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DownloadedRecitations` (`id`,`reciter_id`,`surat_number`,`ayat_number`,`size`,`hash_verified`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // The indices follow the column list in createQuery; changing the order in one place but not
      // the other would store values under the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadedRecitation) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.reciterId.toLong())
        statement.bindLong(3, entity.suratNumber.toLong())
        statement.bindLong(4, entity.ayatNumber.toLong())
        statement.bindLong(5, entity.size)
        // Booleans are stored as 0 and 1.
        val _tmp: Int = if (entity.hashVerified) 1 else 0
        statement.bindLong(6, _tmp.toLong())
      }
    }
    // Only the id is bound, so any entity whose id matches a stored row removes that row, whatever
    // its other fields hold.
    this.__deleteAdapterOfDownloadedRecitation = object : EntityDeleteOrUpdateAdapter<DownloadedRecitation>() {
      protected override fun createQuery(): String = "DELETE FROM `DownloadedRecitations` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedRecitation) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * The insert runs in a write transaction, and the generated id is not returned.
   */
  public override suspend fun insert(downloadedRecitation: DownloadedRecitation): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedRecitation.insert(_connection, downloadedRecitation)
  }

  /**
   * A delete whose id matches no row changes nothing and raises no error.
   */
  public override suspend fun delete(downloadedRecitation: DownloadedRecitation): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDownloadedRecitation.handle(_connection, downloadedRecitation)
  }

  /**
   * Takes only the first row the query yields, and returns null when nothing matches the reciter,
   * surat and ayat.
   */
  public override suspend fun get(
    reciterId: Int,
    suratNumber: Int,
    ayatNumber: Int,
  ): DownloadedRecitation? {
    val _sql: String = "SELECT * FROM DownloadedRecitations WHERE reciter_id = ? AND surat_number = ? AND ayat_number = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, reciterId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, suratNumber.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, ayatNumber.toLong())
        // SELECT * fixes no column order, so each index is found by name; a missing column throws
        // IllegalArgumentException.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReciterId: Int = getColumnIndexOrThrow(_stmt, "reciter_id")
        val _columnIndexOfSuratNumber: Int = getColumnIndexOrThrow(_stmt, "surat_number")
        val _columnIndexOfAyatNumber: Int = getColumnIndexOrThrow(_stmt, "ayat_number")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHashVerified: Int = getColumnIndexOrThrow(_stmt, "hash_verified")
        val _result: DownloadedRecitation?
        if (_stmt.step()) {
          val _tmpId: Int
          // Integer columns come back as Long and are narrowed with toInt(), which keeps only the
          // low 32 bits.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpReciterId: Int
          _tmpReciterId = _stmt.getLong(_columnIndexOfReciterId).toInt()
          val _tmpSuratNumber: Int
          _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
          val _tmpAyatNumber: Int
          _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHashVerified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHashVerified).toInt()
          // Any nonzero value reads as true, so a stored 2 would also give true, while 0 gives
          // false.
          _tmpHashVerified = _tmp != 0
          _result = DownloadedRecitation(_tmpId,_tmpReciterId,_tmpSuratNumber,_tmpAyatNumber,_tmpSize,_tmpHashVerified)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Rows come back in whatever order SQLite returns them, since the query has no ORDER BY; with no
   * match the list is empty.
   */
  public override suspend fun listByReciterAndSurat(reciterId: Int, suratNumber: Int): List<DownloadedRecitation> {
    val _sql: String = "SELECT * FROM DownloadedRecitations WHERE reciter_id = ? AND surat_number = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, reciterId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, suratNumber.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReciterId: Int = getColumnIndexOrThrow(_stmt, "reciter_id")
        val _columnIndexOfSuratNumber: Int = getColumnIndexOrThrow(_stmt, "surat_number")
        val _columnIndexOfAyatNumber: Int = getColumnIndexOrThrow(_stmt, "ayat_number")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHashVerified: Int = getColumnIndexOrThrow(_stmt, "hash_verified")
        val _result: MutableList<DownloadedRecitation> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedRecitation
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpReciterId: Int
          _tmpReciterId = _stmt.getLong(_columnIndexOfReciterId).toInt()
          val _tmpSuratNumber: Int
          _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
          val _tmpAyatNumber: Int
          _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHashVerified: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHashVerified).toInt()
          _tmpHashVerified = _tmp != 0
          _item = DownloadedRecitation(_tmpId,_tmpReciterId,_tmpSuratNumber,_tmpAyatNumber,_tmpSize,_tmpHashVerified)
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
     * Every column maps to an Int, Long or Boolean handled inline, so no type converters are
     * required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
