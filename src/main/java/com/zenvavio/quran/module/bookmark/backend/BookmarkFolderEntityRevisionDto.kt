/*
 * Request body pairing a client revision number with a bookmark folder; both values go straight to
 * EntityRevisionRequestBase.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.entitysync.backend.EntityRevisionRequestBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BookmarkFolderEntityRevisionDto(
    clientRevisionNumber: Int,
    entity: BookmarkFolderDto
) : EntityRevisionRequestBase<BookmarkFolderDto>(clientRevisionNumber, entity)
