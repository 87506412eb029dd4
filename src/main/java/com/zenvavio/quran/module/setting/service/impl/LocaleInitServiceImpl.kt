/*
 * Chooses first-run defaults for the Arabic script, translation language and transliteration from
 * the device's primary language, and writes them through SettingsRepository. The default
 * SharedPreferences are read only to decide whether to run at all: if the translation-language key
 * is already present, nothing is written. Each matched language sets all three settings together,
 * so the chosen script, translation and transliteration always come from the same branch.
 */
package com.zenvavio.quran.module.setting.service.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.setting.service.LocaleInitService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LocaleInitServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
): LocaleInitService{
    /**
     * Opened once, when the object is built, from the application context; it is read here only to
     * check whether one key is present.
     */
    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Picks default Arabic, translation and transliteration settings from the device language,
    // only when no translation language has been stored yet.
    override suspend fun initLocale() {
        // Tests whether the key is present, not what it holds, so any stored translation language
        // leaves every setting untouched.
        if(!sharedPref.contains(context.getString(R.string.translation_lang_pref_key))){
            // Matches the two-letter language code of the configuration's primary locale and
            // ignores the region, so for example ms_MY and ms_SG both take the Malay branch.
            when(context.resources.configuration.locale.language){
                "ms" -> {
                    settingsRepository.arabicType = ArabicType.UTSMANI
                    settingsRepository.translationLanguage = TranslationLang.MALAYSIA
                    settingsRepository.transliterationType = TransliterationType.ENGLISH
                }
                "in" -> {
                    settingsRepository.arabicType = ArabicType.INDOPAK
                    settingsRepository.translationLanguage = TranslationLang.INDONESIA
                    settingsRepository.transliterationType = TransliterationType.KEMENAG
                }
                "ur" -> {
                    settingsRepository.arabicType = ArabicType.INDOPAK
                    settingsRepository.translationLanguage = TranslationLang.URDU
                    settingsRepository.transliterationType = TransliterationType.ENGLISH
                }
                "tr" -> {
                    settingsRepository.arabicType = ArabicType.UTSMANI
                    settingsRepository.translationLanguage = TranslationLang.TURKISH
                    settingsRepository.transliterationType = TransliterationType.TURKISH
                }
                "fr" -> {
                    settingsRepository.arabicType = ArabicType.UTSMANI
                    settingsRepository.translationLanguage = TranslationLang.FRENCH
                    settingsRepository.transliterationType = TransliterationType.ENGLISH
                }
                "nl" -> {
                    settingsRepository.arabicType = ArabicType.UTSMANI
                    settingsRepository.translationLanguage = TranslationLang.DUTCH
                    settingsRepository.transliterationType = TransliterationType.ENGLISH
                }
                else -> {
                    settingsRepository.arabicType = ArabicType.UTSMANI
                    settingsRepository.translationLanguage = TranslationLang.ENGLISH
                    settingsRepository.transliterationType = TransliterationType.ENGLISH
                }
            }
        }
    }
}
