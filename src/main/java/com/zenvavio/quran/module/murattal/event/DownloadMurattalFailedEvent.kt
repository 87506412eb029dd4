/*
 * Holds the ayat tied to a failed murattal download; identity equality.
 */
package com.zenvavio.quran.module.murattal.event

import com.zenvavio.quran.kotlin.domain.model.Ayat

class DownloadMurattalFailedEvent(val ayat: Ayat)
