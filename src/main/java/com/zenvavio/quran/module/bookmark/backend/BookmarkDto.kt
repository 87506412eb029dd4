/*
 * Moshi-serialized bookmark of a surah and ayah in a folder; suratNumber and ayatNumber map to
 * JSON keys surahNumber and ayahNumber.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkDto(
    @Json(name = "id") val id: String,
    @Json(name = "bookmarkFolderId") val folderId: String,
    @Json(name = "surahNumber") val suratNumber: Int,
    @Json(name = "ayahNumber") val ayatNumber: Int,
    @Json(name = "timestamp") val timestamp: Long)
