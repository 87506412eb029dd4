/*
 * Room data access for last-read entries. The reads return entries newest first by timestamp, and
 * the deletes can trim the table down to a single kept entry.
 */
package com.zenvavio.quran.module.bookmark.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.zenvavio.quran.module.bookmark.entity.LastRead

@Dao
interface LastReadDao {
    @Insert
    suspend fun insert(lastRead: LastRead)

    @Delete
    suspend fun delete(lastRead: LastRead)

    @Query("DELETE FROM LastRead WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM LastRead")
    suspend fun deleteAll()

    /**
     * Keeps only the row with this id. If no row has it, the table ends up empty.
     */
    @Query("DELETE FROM LastRead WHERE id != :id")
    suspend fun deleteAllExcept(id: String)

    /**
     * This is not a suspend function, so the caller must run it off the main thread, where Room
     * rejects queries by default.
     */
    @Query("SELECT * FROM LastRead  ORDER BY timestamp DESC LIMIT 1")
    fun getLatestLastRead(): LastRead?

    @Query("SELECT * FROM LastRead ORDER BY timestamp DESC")
    fun getAll(): List<LastRead>

}
