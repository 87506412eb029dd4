/*
 * Moshi-mapped response body that pairs a verse position with its hash, reading the JSON
 * surahNumber and ayahNumber keys.
 */
package com.zenvavio.quran.module.murattal.backend.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecitationHash(
    @Json(name = "surahNumber")
    val suratNumber: Int,
    @Json(name = "ayahNumber")
    val ayatNumber: Int,
    val hash: String
)
