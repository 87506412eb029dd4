/*
 * Declares forward navigation over ayat, surat and juz, each returning a nullable result; ayat and
 * surat lookups also take the script and translation to load.
 */
package com.zenvavio.quran.module.quran.service

import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat

interface QuranUtils {
    suspend fun getNextAyat(
        ayat: Ayat,
        arabicType: ArabicType,
        translationLang: TranslationLang
    ): Ayat?

    suspend fun getNextSurat(surat: Surat, translationLang: TranslationLang): Surat?

    suspend fun getNextJuz(juz: Juz): Juz?

}
