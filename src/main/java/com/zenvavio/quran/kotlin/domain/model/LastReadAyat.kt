/*
 * Couples the last-read verse with its location and an optional juz, null by default.
 */
package com.zenvavio.quran.kotlin.domain.model

import com.zenvavio.quran.module.bookmark.entity.ReadLocation

data class LastReadAyat (val ayat: Ayat, val readLocation: ReadLocation, val juz: Juz? = null)
