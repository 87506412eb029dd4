/*
 * Implements forward navigation. Each method increments a number, returns null once it passes the
 * last item, and otherwise loads the next item from the matching repository. Unlike
 * AyatServiceImpl, getNextAyat passes the caller's script and translation through instead of fixed
 * ones. Surat 114 and MAX_JUZ are the end points.
 */
package com.zenvavio.quran.module.quran.service.impl

import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.quran.service.QuranUtils
import com.zenvavio.quran.module.smartgoto.MAX_JUZ
import javax.inject.Inject

class QuranUtilsImpl @Inject constructor(
    private val ayatRepository: AyatRepository,
    private val suratRepository: SuratRepository,
    private val juzRepository: JuzRepository
) : QuranUtils {

    override suspend fun getNextAyat(
        ayat: Ayat,
        arabicType: ArabicType,
        translationLang: TranslationLang
    ): Ayat? {
        var nextAyatNumber = ayat.number.inc()
        var nextSuratNumber = ayat.surat.number
        // Example: the last ayat of surat 3 becomes ayat 1 of surat 4, because the count is
        // checked against the current surat's ayatCount.
        if (nextAyatNumber > ayat.surat.ayatCount) {
            nextSuratNumber++
            nextAyatNumber = 1
        }
        // After the last ayat of surat 114 the surat number becomes 115, so the result is null.
        if (nextSuratNumber > 114) return null
        return ayatRepository
            .getAyat(nextSuratNumber, nextAyatNumber, arabicType, translationLang)
    }

    override suspend fun getNextSurat(
        surat: Surat,
        translationLang: TranslationLang
    ): Surat? {
        val nextSuratNumber = surat.number.inc()
        // Example: surat 113 becomes 114 and is fetched with the caller's translation; surat 114
        // has no successor.
        if (nextSuratNumber > 114) return null
        return suratRepository.getSurat(nextSuratNumber, translationLang)
    }

    override suspend fun getNextJuz(juz: Juz): Juz? {
        val nextJuzNumber = juz.number.inc()
        // MAX_JUZ is the last juz; the count does not wrap back to juz 1.
        if (nextJuzNumber > MAX_JUZ) return null
        // The juz lookup takes only the number, with no script or translation.
        return juzRepository.getJuz(nextJuzNumber)
    }

}
