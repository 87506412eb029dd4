/*
 * Room queries over Reciters that return every reciter sorted by name, or one reciter by id.
 */
package com.zenvavio.quran.module.murattal.dao

import androidx.room.Dao
import androidx.room.Query

import com.zenvavio.quran.module.murattal.entity.Reciter

@Dao
interface ReciterDao {

    @Query("SELECT * FROM Reciters ORDER BY name ASC")
    suspend fun listAll(): List<Reciter>

    /**
     * The non-null return means a missing id raises an error.
     */
    @Query("SELECT * FROM Reciters WHERE id = :id")
    suspend fun getReciterById(id: Int): Reciter
}
