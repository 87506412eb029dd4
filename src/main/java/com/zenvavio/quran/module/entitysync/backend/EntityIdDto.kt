package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonClass

/**
 * Payload of a Delete revision: only the id of the entity to remove, {"id": "..."}.
 */
@JsonClass(generateAdapter = true)
data class EntityIdDto(
    val id: String
)
