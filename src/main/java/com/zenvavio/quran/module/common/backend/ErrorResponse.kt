/*
 * Error body with a numeric code, a message and optional per-field strings.
 */
package com.zenvavio.quran.module.common.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val code: Int,
    val message: String,
    val fields: Map<String, String>?
)
