/*
 * Implements `LocalEntityRevisionDao` on a `RoomDatabase`. The `init` block builds the insert and
 * delete adapters once; they bind a revision's fields to prepared SQL and are reused by each call.
 * The query methods prepare a statement on the connection that `performSuspending` supplies, and
 * always close it in `finally`. Enum columns are stored as the constant's name through private
 * `when` mappers and turned back into constants on read.
 */
package com.zenvavio.quran.module.entitysync.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision

import kotlin.reflect.KClass

@Suppress(
  "ktlint:standard:filename",
  "ktlint:standard:comment-wrapping",
)
public class LocalEntityRevisionDao_Impl(
  __db: RoomDatabase,
) : LocalEntityRevisionDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfLocalEntityRevision: EntityInsertAdapter<LocalEntityRevision>

  private val __deleteAdapterOfLocalEntityRevision: EntityDeleteOrUpdateAdapter<LocalEntityRevision>

  init {
    this.__db = __db
    // With INSERT OR ABORT, a row whose id already exists makes the statement fail and the insert
    // throws, instead of replacing the stored row.
    this.__insertAdapterOfLocalEntityRevision = object : EntityInsertAdapter<LocalEntityRevision>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `LocalEntityRevisions` (`id`,`entity_name`,`entity_action`,`entity_json`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LocalEntityRevision) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        // Each enum is stored as the name text, so `EntityName.LastRead` becomes "LastRead" and
        // `EntityAction.Create` becomes "Create".
        statement.bindText(2, __EntityName_enumToString(entity.entityName))
        statement.bindText(3, __EntityAction_enumToString(entity.entityAction))
        statement.bindText(4, entity.entityJson)
      }
    }
    // The delete matches on id alone, so the revision's other fields do not affect which row is
    // removed.
    this.__deleteAdapterOfLocalEntityRevision = object : EntityDeleteOrUpdateAdapter<LocalEntityRevision>() {
      protected override fun createQuery(): String = "DELETE FROM `LocalEntityRevisions` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: LocalEntityRevision) {
        val _tmpId: Int? = entity.id
        // With a null id the WHERE clause compares against NULL, which is never true in SQL, so no
        // row is deleted.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, the same mode used by `delete` and
   * `deleteAll`.
   */
  public override suspend fun insert(localEntityRevision: LocalEntityRevision): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLocalEntityRevision.insert(_connection, localEntityRevision)
  }

  public override suspend fun delete(localEntityRevision: LocalEntityRevision): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfLocalEntityRevision.handle(_connection, localEntityRevision)
  }

  public override suspend fun getRevisions(): List<LocalEntityRevision> {
    val _sql: String = "SELECT * FROM LocalEntityRevisions ORDER BY id ASC"
    // Runs on a read-only connection without a transaction; rows are collected in the order the
    // ORDER BY clause returns them.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column indices are looked up by name once, before any row is stepped, and this
        // throws if the table lacks a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEntityName: Int = getColumnIndexOrThrow(_stmt, "entity_name")
        val _columnIndexOfEntityAction: Int = getColumnIndexOrThrow(_stmt, "entity_action")
        val _columnIndexOfEntityJson: Int = getColumnIndexOrThrow(_stmt, "entity_json")
        val _result: MutableList<LocalEntityRevision> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalEntityRevision
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpEntityName: EntityName
          // A stored name with no matching constant throws `IllegalArgumentException`, which fails
          // the whole read rather than skipping that row.
          _tmpEntityName = __EntityName_stringToEnum(_stmt.getText(_columnIndexOfEntityName))
          val _tmpEntityAction: EntityAction
          _tmpEntityAction = __EntityAction_stringToEnum(_stmt.getText(_columnIndexOfEntityAction))
          val _tmpEntityJson: String
          _tmpEntityJson = _stmt.getText(_columnIndexOfEntityJson)
          _item = LocalEntityRevision(_tmpId,_tmpEntityName,_tmpEntityAction,_tmpEntityJson)
          _result.add(_item)
        }
        // An empty table returns an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM LocalEntityRevisions"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single `step` executes the DELETE, since it yields no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This `when` has no `else` branch, so adding a constant to `EntityName` stops it from compiling
   * until a text value is mapped here and in `__EntityName_stringToEnum`.
   */
  private fun __EntityName_enumToString(_value: EntityName): String = when (_value) {
    EntityName.BookmarkFolder -> "BookmarkFolder"
    EntityName.AyahBookmark -> "AyahBookmark"
    EntityName.LastRead -> "LastRead"
  }

  private fun __EntityAction_enumToString(_value: EntityAction): String = when (_value) {
    EntityAction.Create -> "Create"
    EntityAction.Update -> "Update"
    EntityAction.Delete -> "Delete"
  }

  /**
   * The inverse of `__EntityName_enumToString`; the match is exact and case-sensitive, so
   * "lastread" is rejected.
   */
  private fun __EntityName_stringToEnum(_value: String): EntityName = when (_value) {
    "BookmarkFolder" -> EntityName.BookmarkFolder
    "AyahBookmark" -> EntityName.AyahBookmark
    "LastRead" -> EntityName.LastRead
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The inverse of `__EntityAction_enumToString`, matching exactly and throwing on any other text.
   */
  private fun __EntityAction_stringToEnum(_value: String): EntityAction = when (_value) {
    "Create" -> EntityAction.Create
    "Update" -> EntityAction.Update
    "Delete" -> EntityAction.Delete
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The list is empty because the enum columns are converted by the private mappers above rather
     * than by registered converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
