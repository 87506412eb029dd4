/*
 * Room data access for saved ayat bookmarks. It covers single-row insert, update and delete, bulk
 * deletion, renaming a row's id in place, and lookups by folder or by surat and ayat position.
 * Every call is a suspend function.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zenvavio.quran.module.bookmark.entity.Bookmark

@Dao
interface BookmarkDao {

    @Insert
    suspend fun insert(bookmark: Bookmark)

    @Update
    suspend fun update(bookmark: Bookmark)

    @Delete
    suspend fun delete(bookmark: Bookmark)

    /**
     * Delete by ID, for when only the Bookmark's ID is known.
     */
    @Query("DELETE FROM Bookmarks WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM Bookmarks")
    suspend fun deleteAll()

    /**
     * Update bookmark ID.
     */
    @Query("UPDATE Bookmarks SET id = :newId WHERE id = :oldId")
    suspend fun updateId(oldId: String, newId: String)

    @Query("SELECT * FROM Bookmarks")
    suspend fun getAll(): List<Bookmark>

    /**
     * Matches on folder_id, so bookmarks with no folder never match.
     */
    @Query("SELECT * FROM Bookmarks WHERE folder_id = :folderId")
    suspend fun getBookmarksInFolder(folderId: String): List<Bookmark>

    /**
     * Returns a list because nothing in this query keeps a surat and ayat pair unique, so several
     * rows may match.
     */
    @Query("SELECT * FROM Bookmarks WHERE surat_number = :suratNumber AND ayat_number = :ayatNumber")
    suspend fun getAyatBookmarks(suratNumber: Int, ayatNumber: Int): List<Bookmark>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true. LIMIT 1 lets the inner scan stop at
     * the first matching row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM Bookmarks WHERE surat_number = :suratNumber AND ayat_number = :ayatNumber LIMIT 1)")
    suspend fun isBookmarked(suratNumber: Int, ayatNumber: Int): Boolean

}
