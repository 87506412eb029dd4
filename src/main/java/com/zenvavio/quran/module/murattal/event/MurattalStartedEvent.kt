/*
 * Data class wrapping one ayat, with value-based equality and generated copy.
 */
package com.zenvavio.quran.module.murattal.event

import com.zenvavio.quran.kotlin.domain.model.Ayat

data class MurattalStartedEvent(val ayat: Ayat)
