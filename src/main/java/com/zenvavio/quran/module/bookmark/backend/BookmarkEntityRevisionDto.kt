/*
 * Request wrapper pairing a BookmarkDto with its client revision number for bookmark create and
 * update calls.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.zenvavio.quran.module.entitysync.backend.EntityRevisionRequestBase
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BookmarkEntityRevisionDto(clientRevisionNumber: Int, entity: BookmarkDto) :
    EntityRevisionRequestBase<BookmarkDto>(clientRevisionNumber, entity)
