/*
 * Body of the latest-revision-number response, holding one integer.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityRevisionNumberDto(
    val revisionNumber: Int
)
