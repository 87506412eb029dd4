/*
 * Data class holding one ayat, so two instances with equal ayat compare equal.
 */
package com.zenvavio.quran.module.murattal.event

import com.zenvavio.quran.kotlin.domain.model.Ayat

data class AyatStartPlayingEvent(val ayat: Ayat)
