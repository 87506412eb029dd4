package com.zenvavio.quran.module.bookmark.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Both defaults are evaluated on each construction: a new random id and the current epoch
 * milliseconds.
 */
@Entity(tableName = "lastRead")
data class LastRead(
        @PrimaryKey
        val id: String = UUID.randomUUID().toString(),
        val suratNumber: Int,
        val ayatNumber: Int,
        val readLocation: ReadLocation,
        val timestamp: Long = System.currentTimeMillis()
)
