/*
 * JSON shape of a last-read position; the @Json names map the wire keys surahNumber and ayahNumber
 * onto the properties suratNumber and ayatNumber.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.bookmark.entity.ReadLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastReadDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "surahNumber")
    val suratNumber: Int,

    @Json(name = "ayahNumber")
    val ayatNumber: Int,

    @Json(name = "readLocation")
    val readLocation: ReadLocation,

    @Json(name = "timestamp")
    val timestamp: Long
)
