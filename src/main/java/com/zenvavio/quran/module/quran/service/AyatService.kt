/*
 * Declares stepping from one ayat to the neighbouring one, either possibly absent.
 */
package com.zenvavio.quran.module.quran.service

import com.zenvavio.quran.kotlin.domain.model.Ayat

interface AyatService {
    suspend fun getNextAyat(ayat: Ayat): Ayat?
    suspend fun getPrevAyat(ayat: Ayat): Ayat?
}
