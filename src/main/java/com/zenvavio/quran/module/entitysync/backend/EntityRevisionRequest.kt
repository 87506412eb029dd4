/*
 * Open request type holding a client revision number, with a Moshi adapter.
 */
package com.zenvavio.quran.module.entitysync.backend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class EntityRevisionRequest(
    val clientRevisionNumber: Int
)
