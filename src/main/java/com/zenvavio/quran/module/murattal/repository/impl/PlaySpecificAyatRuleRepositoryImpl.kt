/*
 * Persists the specific-ayat rule, a start and end ayat position with range and per-ayat repeat
 * counts, as six ints in a private SharedPreferences file. get() reads each int separately on the
 * IO dispatcher and rebuilds the two AyatPosition values. save() flattens them back and writes all
 * six through one editor, so a single apply() commits them together.
 */
package com.zenvavio.quran.module.murattal.repository.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaySpecificAyatRuleRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : PlaySpecificAyatRuleRepository {

    val sharedPreferences: SharedPreferences = context.getSharedPreferences("play_specific_ayat_rule", Context.MODE_PRIVATE)

    override suspend fun get(): PlaySpecificAyatRule {
        return withContext(Dispatchers.IO) {
            // Each key falls back on its own default. With nothing saved, the rule spans surat 1
            // ayat 1 to surat 114 ayat 6, each repeated once.
            val startSuratNumber = sharedPreferences.getInt(START_SURAT_NUMBER_PREF_KEY, 1)
            val startAyatNumber = sharedPreferences.getInt(START_AYAT_NUMBER_PREF_KEY, 1)
            val endSuratNumber = sharedPreferences.getInt(END_SURAT_NUMBER_PREF_KEY, 114)
            val endAyatNumber = sharedPreferences.getInt(END_AYAT_NUMBER_PREF_KEY, 6)
            // The range repeat is read from RANGE_REPEAT_NUMBER_PREF_KEY and saved from
            // repeatNumber, so both sides must stay on the same key.
            val rangeRepeatNumber = sharedPreferences.getInt(RANGE_REPEAT_NUMBER_PREF_KEY, 1)
            val ayatRepeatNumber = sharedPreferences.getInt(AYAT_REPEAT_NUMBER_PREF_KEY, 1)
            PlaySpecificAyatRule(
                AyatPosition(startSuratNumber, startAyatNumber),
                AyatPosition(endSuratNumber, endAyatNumber),
                rangeRepeatNumber,
                ayatRepeatNumber
            )
        }
    }

    override suspend fun save(playSpecificAyatRule: PlaySpecificAyatRule) {
        withContext(Dispatchers.IO) {
            sharedPreferences
                .edit()
                .putInt(START_SURAT_NUMBER_PREF_KEY, playSpecificAyatRule.startAyatPosition.suratNumber)
                .putInt(START_AYAT_NUMBER_PREF_KEY, playSpecificAyatRule.startAyatPosition.ayatNumber)
                .putInt(END_SURAT_NUMBER_PREF_KEY, playSpecificAyatRule.endAyatPosition.suratNumber)
                .putInt(END_AYAT_NUMBER_PREF_KEY, playSpecificAyatRule.endAyatPosition.ayatNumber)
                .putInt(RANGE_REPEAT_NUMBER_PREF_KEY, playSpecificAyatRule.repeatNumber)
                .putInt(AYAT_REPEAT_NUMBER_PREF_KEY, playSpecificAyatRule.ayatRepeatNumber)
                .apply()
        }
    }

    /**
     * These strings are the keys stored on disk. Renaming one leaves values saved under the old
     * key unread, and get() returns that field's default instead.
     */
    companion object {
        val AYAT_REPEAT_NUMBER_PREF_KEY = "ayat_repeat_number"
        val RANGE_REPEAT_NUMBER_PREF_KEY = "range_repeat_number"
        val START_SURAT_NUMBER_PREF_KEY = "start_ayat_surat_number"
        val START_AYAT_NUMBER_PREF_KEY = "start_ayat_number"
        val END_SURAT_NUMBER_PREF_KEY = "end_ayat_surat_number"
        val END_AYAT_NUMBER_PREF_KEY = "end_ayat_number"

    }
}
