/*
 * Implements BookmarkFolderDao on Room's connection API. Entity adapters cover insert, update and
 * delete by entity, and the other methods prepare, bind and step their own statements inside
 * performSuspending, closing them in finally. The most involved path is
 * getBookmarkFolderAndBookmarks. It reads all folders and collects their ids into a map. The
 * private relationship fetcher then fills each id's list from Bookmarks, using IN queries split
 * into chunks past 999 ids. Finally it rereads the folder rows and pairs each folder with its
 * list. That map is the only state shared between the steps.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchHashMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zenvavio.quran.module.bookmark.entity.Bookmark
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolderWithBookmarks

import kotlin.reflect.KClass

@Suppress(
  "ktlint:standard:filename",
  "ktlint:standard:comment-wrapping",
)
public class BookmarkFolderDao_Impl(
  __db: RoomDatabase,
) : BookmarkFolderDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookmarkFolder: EntityInsertAdapter<BookmarkFolder>

  private val __deleteAdapterOfBookmarkFolder: EntityDeleteOrUpdateAdapter<BookmarkFolder>

  private val __updateAdapterOfBookmarkFolder: EntityDeleteOrUpdateAdapter<BookmarkFolder>

  init {
    this.__db = __db
    this.__insertAdapterOfBookmarkFolder = object : EntityInsertAdapter<BookmarkFolder>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `BookmarkFolders` (`id`,`name`,`timestamp`) VALUES (?,?,?)"

      // Indexes follow the column list: id, name, timestamp. OR ABORT makes any constraint
      // violation throw and undo this statement.
      protected override fun bind(statement: SQLiteStatement, entity: BookmarkFolder) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.timestamp)
      }
    }
    this.__deleteAdapterOfBookmarkFolder = object : EntityDeleteOrUpdateAdapter<BookmarkFolder>() {
      // The foreign key on Bookmarks cascades this delete to the folder's bookmarks.
      protected override fun createQuery(): String = "DELETE FROM `BookmarkFolders` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkFolder) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfBookmarkFolder = object : EntityDeleteOrUpdateAdapter<BookmarkFolder>() {
      // Parameter 4 repeats the entity's id as the WHERE key, so this rewrites name and timestamp
      // but never renames a folder.
      protected override fun createQuery(): String = "UPDATE OR ABORT `BookmarkFolders` SET `id` = ?,`name` = ?,`timestamp` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkFolder) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.id)
      }
    }
  }

  /**
   * As with every write here, (false, true) asks for a writable connection inside a transaction.
   */
  public override suspend fun insert(bookmarkFolder: BookmarkFolder): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBookmarkFolder.insert(_connection, bookmarkFolder)
  }

  public override suspend fun update(bookmarkFolder: BookmarkFolder): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBookmarkFolder.handle(_connection, bookmarkFolder)
  }

  /**
   * The match is on the primary key only; the passed name and timestamp are not compared.
   */
  public override suspend fun delete(bookmarkFolder: BookmarkFolder): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBookmarkFolder.handle(_connection, bookmarkFolder)
  }

  /**
   * Same DELETE as delete(), keyed by a plain id string; an unknown id deletes nothing.
   */
  public override suspend fun deleteById(id: String): Unit {
    val _sql: String = "DELETE FROM BookmarkFolders WHERE id = ?"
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
   * Removes every folder row in one statement.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM BookmarkFolders"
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
   * Marked as a transaction in the DAO: the folders and their bookmarks are read in one
   * transaction, so both queries see the same data.
   */
  public override suspend fun getBookmarkFolderAndBookmarks(): List<BookmarkFolderWithBookmarks> {
    val _sql: String = "SELECT * FROM BookmarkFolders"
    // The other reads pass false as the transaction flag; this one passes true, because it runs
    // two queries.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Resolved once and reused by both passes over the same statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // First pass collects the folder ids, so the bookmarks can be fetched in one IN query.
        val _collectionBookmarks: HashMap<String, MutableList<Bookmark>> = HashMap<String, MutableList<Bookmark>>()
        while (_stmt.step()) {
          val _tmpKey: String
          // The folder id is the map key; the second pass uses the same key to find the filled
          // list.
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check means a repeated id never replaces a list already created, so
          // each id ends up with exactly one list.
          if (!_collectionBookmarks.containsKey(_tmpKey)) {
            _collectionBookmarks.put(_tmpKey, mutableListOf())
          }
        }
        // reset() rewinds the prepared statement so the second loop reads the same folder rows
        // again from the first one.
        _stmt.reset()
        // Every list is filled before the second pass, so the lists attached below are already
        // complete.
        __fetchRelationshipBookmarksAscomZenvavioQuranModuleBookmarkEntityBookmark(_connection, _collectionBookmarks)
        val _result: MutableList<BookmarkFolderWithBookmarks> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkFolderWithBookmarks
          val _tmpBookmarkFolder: BookmarkFolder
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          // Rebuilt from the current row in the second pass; the first pass kept only ids.
          _tmpBookmarkFolder = BookmarkFolder(_tmpId,_tmpName,_tmpTimestamp)
          val _tmpBookmarksCollection: MutableList<Bookmark>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // The first pass put a list under every id this pass reads, so checkNotNull holds while
          // both passes see the same rows; a folder with no bookmarks gets its empty list.
          _tmpBookmarksCollection = checkNotNull(_collectionBookmarks.get(_tmpKey_1))
          // For example, folders A and B with bookmarks only in A give A with its bookmarks and B
          // with an empty list.
          _item = BookmarkFolderWithBookmarks(_tmpBookmarkFolder,_tmpBookmarksCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no folder has this id; only the first row is read.
   */
  public override suspend fun get(id: String): BookmarkFolder? {
    val _sql: String = "SELECT * FROM BookmarkFolders WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: BookmarkFolder?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _result = BookmarkFolder(_tmpId,_tmpName,_tmpTimestamp)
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
   * Folders alone, with no bookmarks attached. There is no ORDER BY, so order is whatever SQLite
   * returns.
   */
  public override suspend fun getAll(): List<BookmarkFolder> {
    val _sql: String = "SELECT * FROM BookmarkFolders"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<BookmarkFolder> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkFolder
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = BookmarkFolder(_tmpId,_tmpName,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each folder id's list with the Bookmarks rows whose folder_id is that id. More ids than
   * SQLite's bind limit are fetched in chunks.
   */
  private fun __fetchRelationshipBookmarksAscomZenvavioQuranModuleBookmarkEntityBookmark(_connection: SQLiteConnection, _map: HashMap<String, MutableList<Bookmark>>) {
    // The keys become the IN list, so the caller must already have put every folder id into the
    // map with an empty list.
    val __mapKeySet: Set<String> = _map.keys
    // An empty map runs no query at all.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // A map larger than 999 is split by recursiveFetchHashMap into chunks of at most 999, and each
    // chunk runs through this method again, so no IN list exceeds 999 parameters. For example,
    // 2500 folders give three queries of 999, 999 and 502 ids.
    if (_map.size > 999) {
      recursiveFetchHashMap(_map, true) { _tmpMap ->
        __fetchRelationshipBookmarksAscomZenvavioQuranModuleBookmarkEntityBookmark(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`surat_number`,`ayat_number`,`folder_id`,`timestamp` FROM `Bookmarks` WHERE `folder_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one placeholder per key, comma-separated; three folders give ?,?,? inside the
    // parentheses.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binding follows the key set's iteration order. Position does not matter, because rows are
    // matched back by folder_id.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing; in that case the method returns early and
      // every list stays as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "folder_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Indexes are fixed at 0 to 4 because this SELECT names its columns in that order, unlike
      // the SELECT * queries, which resolve them by name.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfSuratNumber: Int = 1
      val _columnIndexOfAyatNumber: Int = 2
      val _columnIndexOfFolderId: Int = 3
      val _columnIndexOfTimestamp: Int = 4
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose folder_id is not a key in this map is skipped.
        val _tmpRelation: MutableList<Bookmark>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: Bookmark
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSuratNumber: Int
          _tmpSuratNumber = _stmt.getLong(_columnIndexOfSuratNumber).toInt()
          val _tmpAyatNumber: Int
          _tmpAyatNumber = _stmt.getLong(_columnIndexOfAyatNumber).toInt()
          val _tmpFolderId: String
          _tmpFolderId = _stmt.getText(_columnIndexOfFolderId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item_1 = Bookmark(_tmpId,_tmpSuratNumber,_tmpAyatNumber,_tmpFolderId,_tmpTimestamp)
          // Appended in query order, so each list holds its bookmarks in the order SQLite returned
          // them.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The statement is closed even on the early return above, because that return sits inside
      // the try.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed; every folder and bookmark column maps directly to String, Int
     * or Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
