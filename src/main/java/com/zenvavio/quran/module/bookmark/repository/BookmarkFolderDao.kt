/*
 * Room data access for bookmark folders. It supports single-row changes, bulk deletion, lookup by
 * id, and a query that loads each folder together with its bookmarks as a relation.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolder
import com.zenvavio.quran.module.bookmark.entity.BookmarkFolderWithBookmarks

@Dao
interface BookmarkFolderDao {

    @Insert
    suspend fun insert(bookmarkFolder: BookmarkFolder)

    @Update
    suspend fun update(bookmarkFolder: BookmarkFolder)

    @Delete
    suspend fun delete(bookmarkFolder: BookmarkFolder)

    @Query("DELETE FROM BookmarkFolders WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM BookmarkFolders")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM BookmarkFolders")
    suspend fun getBookmarkFolderAndBookmarks(): List<BookmarkFolderWithBookmarks>

    /**
     * Returns null when no folder row has this id.
     */
    @Query("SELECT * FROM BookmarkFolders WHERE id = :id")
    suspend fun get(id: String): BookmarkFolder?

    @Query("SELECT * FROM BookmarkFolders")
    suspend fun getAll(): List<BookmarkFolder>
}
