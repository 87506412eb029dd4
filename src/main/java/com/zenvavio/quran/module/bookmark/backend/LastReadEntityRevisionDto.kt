/*
 * Request body for the create call in LastReadBackend, pairing a client revision number with a
 * last-read DTO.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.entitysync.backend.EntityRevisionRequestBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LastReadEntityRevisionDto(
    clientRevisionNumber: Int,
    entity: LastReadDto
) : EntityRevisionRequestBase<LastReadDto>(clientRevisionNumber, entity)
