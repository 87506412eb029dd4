/*
 * Pairs an Ayat with the ReadLocation at which it was last seen.
 */
package com.zenvavio.quran.kotlin.domain.model

import com.zenvavio.quran.module.bookmark.entity.ReadLocation

data class LastSeenAyat(val ayat: Ayat, val lastSeenLocation: ReadLocation)
