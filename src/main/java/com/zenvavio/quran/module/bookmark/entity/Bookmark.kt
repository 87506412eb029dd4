package com.zenvavio.quran.module.bookmark.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * Deleting a folder cascades to its bookmarks, and folderId must name an existing folder row. The
 * index keeps those lookups from scanning the whole table.
 */
@Entity(
        tableName = "bookmark",
        foreignKeys = [
            ForeignKey(entity = BookmarkFolder::class, parentColumns = arrayOf("id"), childColumns = arrayOf("folderId"), onDelete = ForeignKey.CASCADE)
        ],
        indices = [
            Index("folderId")
        ]
)
data class Bookmark(@PrimaryKey
                    val id: String = UUID.randomUUID().toString(),
                    val suratNumber: Int,
                    val ayatNumber: Int,
                    val folderId: String,
                    val timestamp: Long = System.currentTimeMillis())
