/*
 * Room table of named folders whose id is referenced by Bookmark.folder_id.
 */
package com.zenvavio.quran.module.bookmark.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(tableName = "BookmarkFolders")
data class BookmarkFolder(@PrimaryKey
                          val id: String = UUID.randomUUID().toString(),
                          var name: String,
                          var timestamp: Long = System.currentTimeMillis()){
    companion object {
        const val DEFAULT_FOLDER_ID = "00000000-0000-0000-0000-000000000000"
    }
}
