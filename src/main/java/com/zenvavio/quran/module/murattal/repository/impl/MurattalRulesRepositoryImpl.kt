/*
 * Builds the active murattal playback rules from two kinds of stored state. The chosen repeat
 * scope is kept as its code string in private shared preferences. The rule for each scope comes
 * from one of three injected rule repositories. getMurattalRules first reads the scope, then
 * createMurattalRules turns it into a start and end ayat position plus a range repeat count and a
 * per-ayat repeat count. Reads and writes of the scope preference run on the IO dispatcher.
 */
package com.zenvavio.quran.module.murattal.repository.impl

import android.content.Context
import android.content.SharedPreferences

import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.murattal.MurattalRules
import com.zenvavio.quran.module.murattal.repository.MurattalRulesRepository
import com.zenvavio.quran.module.murattal.repository.PlayAllRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlayCurrentSuratRuleRepository
import com.zenvavio.quran.module.murattal.repository.PlaySpecificAyatRuleRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MurattalRulesRepositoryImpl @Inject constructor(@ApplicationContext val context: Context,
                                                      private val playAllRepository: PlayAllRuleRepository,
                                                      private val playCurrentSuratRepository: PlayCurrentSuratRuleRepository,
                                                      private val playSpecificAyatRepository: PlaySpecificAyatRuleRepository,
                                                      private val suratRepository: SuratRepository) :
    MurattalRulesRepository {

    companion object {
        val REPEAT_SCOPE_PREF_KEY = "REPEAT_SCOPE"
    }

    /**
     * Private preference file that holds only the repeat scope here; the per-scope rules are saved
     * through the other repositories.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("murattal_rules", Context.MODE_PRIVATE)

    override suspend fun getMurattalRules(): MurattalRules {
        // The scope is re-read on every call, so the rules always follow the last saved scope.
        return getActiveRepeatScope().let { repeatScope -> createMurattalRules(repeatScope) }
    }

    private suspend fun createMurattalRules(repeatScope: MurattalRepeatScope): MurattalRules {
        // This when is returned as an expression, so it must cover every MurattalRepeatScope
        // value; adding a value means adding a branch here.
        return when (repeatScope) {
            MurattalRepeatScope.ALL -> {
                val playAllRule = playAllRepository.get()
                val startAyatPosition = AyatPosition(1, 1)
                // The range is hard-coded, and the saved PlayAllRule supplies only the per-ayat
                // repeat count.
                val endAyatPosition = AyatPosition(114, 6)

                // The whole range is played once, whatever the saved rule holds.
                MurattalRules(repeatScope = repeatScope,
                    startAyatPosition = startAyatPosition,
                    endAyatPosition = endAyatPosition,
                    ayatRangeRepeatNumber = 1,
                    ayatRepeatNumber = playAllRule.ayatRepeatNumber)
            }

            MurattalRepeatScope.SPECIFIC -> {
                // The range and both repeat counts are copied unchanged from the saved rule;
                // nothing here checks that start comes before end.
                val playSpecificAyatRule = playSpecificAyatRepository.get()

                MurattalRules(repeatScope = repeatScope,
                    startAyatPosition = playSpecificAyatRule.startAyatPosition,
                    endAyatPosition = playSpecificAyatRule.endAyatPosition,
                    ayatRangeRepeatNumber = playSpecificAyatRule.repeatNumber,
                    ayatRepeatNumber = playSpecificAyatRule.ayatRepeatNumber
                )
            }

            MurattalRepeatScope.SURAT -> {
                val playCurrentSuratRule = playCurrentSuratRepository.get()
                // The surat is looked up only for its ayatCount. For example, a saved surat number
                // 3 with ayatCount 200 gives AyatPosition(3, 1) to AyatPosition(3, 200).
                val surat = suratRepository.getSurat(playCurrentSuratRule.suratNumber, TranslationLang.INDONESIA)

                MurattalRules(repeatScope = repeatScope,
                    startAyatPosition = AyatPosition(playCurrentSuratRule.suratNumber, 1),
                    endAyatPosition = AyatPosition(playCurrentSuratRule.suratNumber, surat.ayatCount),
                    ayatRangeRepeatNumber = playCurrentSuratRule.repeatNumber,
                    ayatRepeatNumber = playCurrentSuratRule.ayatRepeatNumber
                )
            }
        }
    }

    override suspend fun getActiveRepeatScope(): MurattalRepeatScope {
        return withContext(Dispatchers.IO) {
            // A missing key or a null result becomes an empty string, so getEnum always receives a
            // non-null value.
            val repeatScopePrefValue = sharedPreferences.getString(REPEAT_SCOPE_PREF_KEY, "") ?: ""
            MurattalRepeatScope.getEnum(repeatScopePrefValue)
        }
    }

    override suspend fun setActiveRepeatScope(repeatScope: MurattalRepeatScope) {
        // Stores the scope's code, which getEnum must map back. apply updates the in-memory
        // preferences at once and writes to disk asynchronously, so a later getActiveRepeatScope
        // sees the new scope.
        withContext(Dispatchers.IO) { sharedPreferences.edit().putString(REPEAT_SCOPE_PREF_KEY, repeatScope.code).apply() }
    }
}
