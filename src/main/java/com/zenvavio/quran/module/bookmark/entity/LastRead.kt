/*
 * Room table recording a reading position: a surat and ayat, plus whether it was reached through a
 * surat or a juz.
 */
package com.zenvavio.quran.module.bookmark.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "LastRead")
data class LastRead(
        @PrimaryKey
        val id: String = UUID.randomUUID().toString(),
        @ColumnInfo(name = "surat_number") val suratNumber: Int,
        @ColumnInfo(name = "ayat_number") val ayatNumber: Int,
        @ColumnInfo(name = "read_location") val readLocation: ReadLocation,
        val timestamp: Long = System.currentTimeMillis()
)
