package com.zenvavio.quran.module.murattal.entity

@androidx.room.Entity(tableName = "DownloadedRecitations")
data class DownloadedRecitation(
    @androidx.room.PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val reciterId: Int,
    val suratNumber: Int,
    val ayatNumber: Int,
    val size: Long,
    val hashVerified: Boolean = false
)
