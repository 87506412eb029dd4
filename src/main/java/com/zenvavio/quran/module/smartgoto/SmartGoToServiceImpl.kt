package com.zenvavio.quran.module.smartgoto

import android.content.Context
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.setting.repository.impl.SettingsRepositoryImpl
import com.zenvavio.quran.module.smartgoto.model.JuzGoTo
import com.zenvavio.quran.module.smartgoto.model.PageGoTo
import com.zenvavio.quran.module.smartgoto.model.SuratAyatGoTo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SmartGoToServiceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val suratRepository: SuratRepository,
    private val ayatRepository: AyatRepository
) : SmartGoToService {

    /**
     * The language is read once, when the service is built, and suratList keeps the value it sees
     * on first use.
     */
    private val settingsRepository: SettingsRepository = SettingsRepositoryImpl(context)
    val translationLang = settingsRepository.translationLanguage

    /**
     * Loaded on first access and cached afterwards; the suspend call runs in the caller's
     * coroutine.
     */
    private var suratListCache: List<Surat>? = null

    private suspend fun loadSuratList(): List<Surat> =
        suratListCache ?: suratRepository.listSurat(translationLang).also { suratListCache = it }
    private val digitRegex = Regex("[0-9]+")

    override suspend fun searchSuratAyatGoTo(
        keyword: String,
        currentSurat: Surat?
    ): List<SuratAyatGoTo> {
        val suratList = loadSuratList()
        if (keyword.isBlank()) {
            return suratList.map { SuratAyatGoTo(it, 1) }
        }

        val result = mutableListOf<SuratAyatGoTo>()

        val allDigit = getAllDigit(keyword)

        //if the keyword start with number it will be sura and ayat number
        if (keyword[0].isDigit()) {
            val firstNumber = allDigit[0]

            // A lone number is also offered as an ayat of the open surat, before the surat with
            // that number; e.g. "5" gives both.
            if (allDigit.size == 1 && null != currentSurat && firstNumber in 1..currentSurat.ayatCount)
                result.add(SuratAyatGoTo(currentSurat, firstNumber))

            // We have verify first, if the value is not higher than surat length, it can be sura number
            if (firstNumber in 1..suratList.count()) {
                val surat = suratList[firstNumber - 1]

                // by default, always start at .1 ayat
                val ayatNumber = if (1 < allDigit.size) allDigit[1] else 1

                // if ayat number is higher than the available ayat, change it by first ayat
                val verifiedAyatNumber = verifyAyatNumber(ayatNumber, surat)
                result.add(SuratAyatGoTo(surat, verifiedAyatNumber))

                return result
            }
        } else {
            // Keyword start with any non-digit input

            //Look for surat with possible similar name
            val kw = keyword.lowercase()
            // Letters are matched in order with gaps allowed: "ysn" becomes ".*y.*s.*n.*", which
            // matches "yasin".
            val expression = createRegexFromKeyword(kw)

            //Filter surat list that has name containing expression in it
            val filtered = suratList.filter {
                expression.containsMatchIn(it.name.lowercase())
            }

            //After that, create result based on filtered surat
            val temp = filtered.map {
                // In a name search the first number, if any, is the ayat: "baqarah 255" gives ayat
                // 255.
                val ayatNumber = if (allDigit.isNotEmpty()) {
                    verifyAyatNumber(allDigit[0], it)
                } else
                    1
                SuratAyatGoTo(it, ayatNumber)
            }

            result.addAll(temp)
        }

        // A leading number above the surat count ends here with at most the current-surat match.
        return result
    }

    /**
     * Any ayat outside 1..ayatCount becomes 1: 0 gives 1, and 300 in a 286-ayat surat gives 1.
     */
    private fun verifyAyatNumber(
        ayatNumber: Int,
        surat: Surat
    ) = if (ayatNumber < 1) 1 else if (ayatNumber <= surat.ayatCount) ayatNumber else 1

    private fun createRegexFromKeyword(keyword: String): Regex {
        val sb = StringBuilder(".*")

        keyword.forEach { c ->
            if (!c.isDigit() && !c.isWhitespace()) {
                sb.append(Regex.escape(c.toString()))
                sb.append(".*")
            }
        }

        return Regex(sb.toString())
    }

    override suspend fun searchPageGoTo(keyword: String): List<PageGoTo> {
        if (keyword.isBlank()) return listOf()

        val allNumber = getAllDigit(keyword)

        return if (allNumber.isNotEmpty()) {

            val page = allNumber[0]

            if (page in 1..MAX_PAGE) listOf(PageGoTo(page))
            else listOf()

        } else listOf()
    }

    override suspend fun searchJuzGoTo(keyword: String): List<JuzGoTo> {
        if (keyword.isBlank()) return listOf()

        val allNumber = getAllDigit(keyword)

        return if (allNumber.isNotEmpty()) {

            val juz = allNumber[0]

            if (juz in 1..MAX_JUZ) listOf(JuzGoTo(juz))
            else listOf()

        } else listOf()
    }

    /**
     * Each run of digits becomes one Int: "2:255" gives [2, 255]. A run too large for Int becomes
     * 5000, which is above MAX_PAGE and MAX_JUZ.
     */
    private fun getAllDigit(keyword: String): List<Int> {
        return digitRegex.findAll(keyword).map {
            try {
                it.value.toInt()
            } catch (e: Exception) {
                //Better to return value higher than normal one, since it wont match for any cases
                5000
            }
        }.toList()
    }
}
