/*
 * Serves the murattal player with navigation between ayat, the repeat rules and the last played
 * position. Next and previous ayat are computed from the current ayat's surat number and ayat
 * number, crossing surat boundaries when needed. They are loaded through the ayat repository with
 * the arabic type and translation language taken from settings. Repeat rules live in their own
 * repository, and choosing a start ayat outside a specific range widens the scope to all. The last
 * played position is kept as two ints in a private SharedPreferences file.
 */
package com.zenvavio.quran.module.murattal.service.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.murattal.MurattalRules
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository
import com.zenvavio.quran.module.murattal.service.PlayMurattalService
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PlayMurattalServiceImpl @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val ayatRepository: AyatRepository,
    private val suratRepository: SuratRepository,
    private val murattalRulesRepository: MurattalRulesRepository,
    private val settingsRepository: SettingsRepository
) : PlayMurattalService {

    /**
     * The preferences file name reuses LAST_PLAYED_AYAT_KEY; only the two last-played keys are
     * written to it.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(LAST_PLAYED_AYAT_KEY, Context.MODE_PRIVATE)

    override suspend fun getNextAyat(ayat: Ayat): Ayat? {
        var nextAyatNumber = ayat.number + 1
        var nextSuratNumber = ayat.surat.number

        // Example: ayat 7 of surat 1, whose ayatCount is 7, gives 8 > 7, so the result is ayat 1
        // of surat 2. No upper limit on the surat number is checked here, so past the last surat
        // the result is whatever getAyat returns, possibly null.
        if (nextAyatNumber > ayat.surat.ayatCount) {
            nextAyatNumber = 1
            nextSuratNumber += 1
        }

        return ayatRepository.getAyat(
            nextSuratNumber,
            nextAyatNumber,
            settingsRepository.arabicType,
            settingsRepository.translationLanguage
        )
    }

    override suspend fun getPrevAyat(ayat: Ayat): Ayat? {
        val translationLanguage = settingsRepository.translationLanguage
        val arabicType = settingsRepository.arabicType
        var prevAyatNumber = ayat.number - 1
        var prevSuratNumber = ayat.surat.number

        // Example: ayat 1 of surat 2 moves to surat 1 and takes its ayatCount as the ayat number,
        // such as 7. Ayat 1 of surat 1 reaches surat 0 and returns null, so there is no wrap to
        // the end.
        if (prevAyatNumber == 0) {
            prevSuratNumber -= 1

            if (prevSuratNumber == 0) return null

            val suratData = suratRepository.getSurat(prevSuratNumber, settingsRepository.translationLanguage)
            prevSuratNumber = suratData.number
            prevAyatNumber = suratData.ayatCount
        }

        return ayatRepository.getAyat(prevSuratNumber, prevAyatNumber, arabicType, translationLanguage)
    }

    override suspend fun getBismillah(): Ayat {
        val bismillahSurat = 1
        val bismillahAyat = 1

        // Fixed to ayat 1 of surat 1 with INDOPAK script and INDONESIA translation, whatever the
        // settings say. The !! throws if the repository finds no such ayat.
        return ayatRepository.getAyat(bismillahSurat, bismillahAyat, ArabicType.INDOPAK, TranslationLang.INDONESIA)!!
    }

    override suspend fun getMurattalRules(): MurattalRules = murattalRulesRepository.getMurattalRules()

    /**
     * Only the SPECIFIC scope is checked; any other scope leaves the rules unchanged. The rules
     * are read again at the end so the caller gets the stored state after a possible change.
     */
    override suspend fun updateMurattalRulesBasedOnSelectedAyat(startAyat: Ayat): MurattalRules {
        val murattalRules = murattalRulesRepository.getMurattalRules()

        if (murattalRules.repeatScope == MurattalRepeatScope.SPECIFIC) {
            val ayatPosition = startAyat.toAyatPosition()

            // A start ayat on either side of the saved range switches the stored scope to ALL,
            // which is why a fresh read follows.
            if (ayatPosition.isBefore(murattalRules.startAyatPosition) ||
                ayatPosition.isAfter(murattalRules.endAyatPosition)
            ) {
                // user selected ayat that is outside the rules
                // update the rules to repeat all ayat
                murattalRulesRepository.setActiveRepeatScope(MurattalRepeatScope.ALL)
            }
        }


        return murattalRulesRepository.getMurattalRules()
    }

    override suspend fun saveLastPlayedAyatPosition(ayatPosition: AyatPosition) {
        // Both ints go into one editor, so they are saved together. apply() writes to disk in the
        // background.
        with(sharedPreferences.edit()) {
            putInt(LAST_PLAYED_SURAT_NUMBER_KEY, ayatPosition.suratNumber)
            putInt(LAST_PLAYED_AYAT_NUMBER_KEY, ayatPosition.ayatNumber)
            apply()
        }
    }

    override suspend fun getLastPlayedAyatPosition(): AyatPosition? {
        val hasLastPlayedPosition =
            sharedPreferences.contains(LAST_PLAYED_SURAT_NUMBER_KEY) &&
                    sharedPreferences.contains(LAST_PLAYED_AYAT_NUMBER_KEY)

        // Null is returned when either key is missing, for example before the first save. Because
        // contains was checked first, the default of 1 is only a fallback.
        if (hasLastPlayedPosition) {
            val suratNumber = sharedPreferences.getInt(LAST_PLAYED_SURAT_NUMBER_KEY, 1)
            val ayatNumber = sharedPreferences.getInt(LAST_PLAYED_AYAT_NUMBER_KEY, 1)
            return AyatPosition(suratNumber, ayatNumber)
        }

        return null
    }

    private companion object {
        const val LAST_PLAYED_AYAT_KEY = "murattal"
        const val LAST_PLAYED_SURAT_NUMBER_KEY = "lastPlayedSuratNumber"
        const val LAST_PLAYED_AYAT_NUMBER_KEY = "lastPlayedAyatNumber"
    }
}
