/*
 * Exposes the reader's display settings: languages, scripts, text sizes, view modes, visibility
 * toggles, recitation gap and fast scroll. Some settings are mutable properties, while others are
 * read-only values paired with an explicit save function. Text sizes and recitation gap can only
 * be read through this contract.
 */
package com.zenvavio.quran.module.setting.repository

import com.zenvavio.quran.kotlin.domain.ArabicTextSize
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.AyatViewModeOld
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TranslationTextSize
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.module.murattal.entity.RecitationGap

interface SettingsRepository {

    var wordByWordTranslationLang: WordByWordTranslationLang

    var translationLanguage: TranslationLang

    var transliterationType: TransliterationType

    var arabicType: ArabicType

    val arabicTextSize: ArabicTextSize

    val translationTextSize: TranslationTextSize

    /**
     * The older integer view mode is kept beside ayatViewMode, and the two are saved and read
     * independently.
     */
    val ayatViewModeOld: AyatViewModeOld

    fun saveAyatViewModeOld(ayatViewMode: AyatViewModeOld)

    val ayatViewMode: AyatViewMode

    fun saveAyatViewMode(ayatViewMode: AyatViewMode)

    val showArabic: Boolean

    fun saveShowArabic(showArabic: Boolean)

    val showTranslation: Boolean

    fun saveShowTranslation(showTranslation: Boolean)

    val showTransliteration: Boolean

    fun saveShowTransliteration(showTransliteration: Boolean)

    val recitationGap: RecitationGap

    /**
     * Unlike the general-data flags, these badge calls are not suspending.
     */
    fun hasSeenDisplayModeBadge(): Boolean

    fun setHasSeenDisplayModeBadge(hasSeen: Boolean)

    var enableFastScroll: Boolean

}
