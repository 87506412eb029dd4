package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the JSON adapter for this class, and both fields are required.
 */
@JsonClass(generateAdapter = true)
data class EntityRevisionResponseDto(
    /**
     * Entity revision number
     */
    val revisionNumber: Int,

    /**
     * Id of the entity to be stored
     * entity can be AyahBookmark, BookmarkFolder, LastRead
     */
    val entityId: String
)
