/*
 * One server revision record; the JsonClass annotation lets Moshi find
 * EntityRevisionDtoJsonAdapter in this package for it.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.zenvavio.quran.module.entitysync.entity.EntityAction
import com.zenvavio.quran.module.entitysync.entity.EntityName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityRevisionDto(
    val revisionNumber: Int,
    val entityName: EntityName,
    val entityJson: String,
    val action: EntityAction
)
