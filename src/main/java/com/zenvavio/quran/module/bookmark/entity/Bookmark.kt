/*
 * Room table of bookmarked ayat, where each row belongs to a BookmarkFolder through folder_id.
 */
package com.zenvavio.quran.module.bookmark.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The unique index allows an ayat once per folder but in several folders. Deleting a folder also
 * deletes its bookmarks through the cascade, and the folder_id index serves that lookup.
 */
@Entity(
        tableName = "Bookmarks",
        foreignKeys = [
            ForeignKey(entity = BookmarkFolder::class, parentColumns = arrayOf("id"), childColumns = arrayOf("folder_id"), onDelete = ForeignKey.CASCADE)
        ],
        indices = [
            Index("surat_number", "ayat_number"),
            Index("surat_number", "ayat_number", "folder_id", unique = true),
            Index("folder_id")
        ]
)
/**
 * When id and timestamp are not given, they default to a fresh random UUID and the creation time
 * in milliseconds.
 */
data class Bookmark(@PrimaryKey
                    val id: String = UUID.randomUUID().toString(),
                    @ColumnInfo(name = "surat_number") val suratNumber: Int,
                    @ColumnInfo(name = "ayat_number") val ayatNumber: Int,
                    @ColumnInfo(name = "folder_id") val folderId: String,
                    val timestamp: Long = System.currentTimeMillis())
