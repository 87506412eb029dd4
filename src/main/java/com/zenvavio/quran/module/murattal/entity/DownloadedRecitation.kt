/*
 * Room row for one downloaded verse per reciter, surat and ayat, holding its size and whether its
 * hash was checked. Deleting a reciter removes its rows, and only one row may exist per verse.
 */
package com.zenvavio.quran.module.murattal.entity

@androidx.room.Entity(
    tableName = "DownloadedRecitations",
    foreignKeys = [androidx.room.ForeignKey(entity = Reciter::class, parentColumns = ["id"], childColumns = ["reciter_id"], onDelete = androidx.room.ForeignKey.CASCADE)],
    indices = [androidx.room.Index("reciter_id", "surat_number", "ayat_number", unique = true)]
)
data class DownloadedRecitation(
    @androidx.room.PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @androidx.room.ColumnInfo(name = "reciter_id") val reciterId: Int,
    @androidx.room.ColumnInfo(name = "surat_number") val suratNumber: Int,
    @androidx.room.ColumnInfo(name = "ayat_number") val ayatNumber: Int,
    val size: Long,
    @androidx.room.ColumnInfo(name = "hash_verified", defaultValue = "false") val hashVerified: Boolean = false
)
