/*
 * Holds the ayat tied to a stop; equality is by instance identity.
 */
package com.zenvavio.quran.module.murattal.event

import com.zenvavio.quran.kotlin.domain.model.Ayat

class MurattalStoppedEvent(val ayat: Ayat)
