/*
 * Steps one ayat forward or backward across surat boundaries and loads the result with the IndoPak
 * script and Indonesian translation fixed. Forward uses the current surat's ayat count to roll
 * over to ayat 1 of the next surat. Backward fetches the previous surat from the surat repository
 * to learn its ayat count. Both return null past the ends: after surat 114 and before surat 1 ayat
 * 1.
 */
package com.zenvavio.quran.module.quran.service.impl

import android.content.Context
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.quran.service.AyatService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AyatServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ayatRepository: AyatRepository,
    private val suratRepository: SuratRepository
) : AyatService {

    override suspend fun getNextAyat(ayat: Ayat): Ayat? {
        var nextAyatNumber = ayat.number.inc()
        var nextSuratNumber = ayat.surat.number
        // Example: ayat 7 of a seven-ayat surat gives 8 > 7, so the lookup moves to ayat 1 of the
        // next surat.
        if (nextAyatNumber > ayat.surat.ayatCount) {
            nextSuratNumber++
            nextAyatNumber = 1
        }
        // 114 is the last surat number, so stepping past it yields null and skips the lookup.
        if (nextSuratNumber > 114) return null
        return ayatRepository.getAyat(
            nextSuratNumber, nextAyatNumber,
            ArabicType.INDOPAK, TranslationLang.INDONESIA
        )
    }

    override suspend fun getPrevAyat(ayat: Ayat): Ayat? {
        var suraNumber = ayat.surat.number
        // Example: ayat 1 of surat 2 gives 0, so surat 1 is fetched and its ayat count becomes the
        // target. Ayat 1 of surat 1 gives 0 at both steps and returns null.
        val prevAyatNumber = ayat.number.dec().takeIf { it != 0 } ?: suraNumber.dec().takeIf { it != 0 }?.run {
            val surah = suratRepository.getSurat(suraNumber.dec(), TranslationLang.INDONESIA)
            // The reassignment inside the run block makes the final lookup use the previous
            // surat's number.
            suraNumber = surah.number
            surah.ayatCount
        } ?: return null
        return ayatRepository.getAyat(
            suraNumber, prevAyatNumber,
            ArabicType.INDOPAK,
            TranslationLang.INDONESIA
        )
    }

}
