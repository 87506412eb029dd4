/*
 * Plain JSON shape of a bookmark folder: id, name and timestamp.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkFolderDto(
    val id: String,
    val name: String,
    val timestamp: Long
)
