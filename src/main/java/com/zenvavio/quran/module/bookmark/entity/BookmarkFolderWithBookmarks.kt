package com.zenvavio.quran.module.bookmark.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills bookmarks with every Bookmark whose folder_id equals this folder's id.
 */
data class BookmarkFolderWithBookmarks(
    @Embedded
    val bookmarkFolder: BookmarkFolder,
    @Relation(parentColumn = "id", entityColumn = "folder_id")
    val bookmarks: List<Bookmark>
)
