/*
 * Room access to per-verse download records: insert or delete a row, fetch one verse for a
 * reciter, or list a reciter's downloaded verses in one surat.
 */
package com.zenvavio.quran.module.murattal.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.zenvavio.quran.module.murattal.entity.DownloadedRecitation

@Dao
interface DownloadedRecitationDao {

    /**
     * Because of the entity's unique reciter/surat/ayat index, a second insert for the same verse
     * fails.
     */
    @Insert
    suspend fun insert(downloadedRecitation: DownloadedRecitation)

    @Delete
    suspend fun delete(downloadedRecitation: DownloadedRecitation)

    /**
     * Returns null when that verse has no row.
     */
    @Query("SELECT * FROM DownloadedRecitations WHERE reciter_id = :reciterId AND surat_number = :suratNumber AND ayat_number = :ayatNumber")
    suspend fun get(reciterId: Int, suratNumber: Int, ayatNumber: Int): DownloadedRecitation?

    @Query("SELECT * FROM DownloadedRecitations WHERE reciter_id = :reciterId AND surat_number = :suratNumber")
    suspend fun listByReciterAndSurat(reciterId: Int, suratNumber: Int): List<DownloadedRecitation>
}
