/*
 * A suspend contract, so callers must invoke fetchAyatGroupList from a coroutine.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.AyatGroup

interface AyatGroupListFetcher {
    suspend fun fetchAyatGroupList() : List<AyatGroup>
}
