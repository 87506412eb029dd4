/*
 * A Room DAO for the LocalEntityRevisions table. Rows are inserted or deleted one at a time, read
 * back in ascending id order, or cleared all at once, and every call suspends.
 */
package com.zenvavio.quran.module.entitysync.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.zenvavio.quran.module.entitysync.entity.LocalEntityRevision

@Dao
interface LocalEntityRevisionDao {
    @Insert
    suspend fun insert(localEntityRevision: LocalEntityRevision)

    @Delete
    suspend fun delete(localEntityRevision: LocalEntityRevision)

    @Query("SELECT * FROM LocalEntityRevisions ORDER BY id ASC")
    suspend fun getRevisions(): List<LocalEntityRevision>

    @Query("DELETE FROM LocalEntityRevisions")
    suspend fun deleteAll()
}
