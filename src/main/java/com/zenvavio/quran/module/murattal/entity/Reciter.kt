/*
 * Room row for one reciter, keyed by a caller-supplied id.
 */
package com.zenvavio.quran.module.murattal.entity

@androidx.room.Entity(tableName = "Reciters")
data class Reciter(
    @androidx.room.PrimaryKey val id: Int,
    val name: String,
    val code: String,
    val url: String
)
