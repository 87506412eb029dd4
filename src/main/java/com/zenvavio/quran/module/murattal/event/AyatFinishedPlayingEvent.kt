/*
 * Immutable holder for the ayat tied to a finished-playing event.
 */
package com.zenvavio.quran.module.murattal.event

import com.zenvavio.quran.kotlin.domain.model.Ayat

class AyatFinishedPlayingEvent(val ayat: Ayat)
