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

/**
 * Sets first-run defaults for Arabic type, translation language and transliteration type from the
 * device language.
 */
class LocaleInitServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settingsRepository: SettingsRepository,
): LocaleInitService{
    /**
     * Having the translation-language key in this file is what marks the defaults as already
     * chosen.
     */
    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // Picks default Arabic, translation and transliteration settings from the device language,
    // only when no translation language has been stored yet.
    override suspend fun initLocale() {
        // Only this one key is tested. Once it exists, nothing below runs, even if the Arabic or
        // transliteration settings were never stored.
        if(!sharedPref.contains(context.getString(R.string.translation_lang_pref_key))){
            // Indonesian is matched as "in" because Locale reports the old ISO code. Only the
            // primary configuration locale is looked at.
            when(context.resources.configuration.locale.language){
                "ms" -> {
                    settingsRepository.setArabicType(ArabicType.UTSMANI)
                    settingsRepository.setTranslationLanguage(TranslationLang.MALAYSIA)
                    settingsRepository.setTransliterationType(TransliterationType.ENGLISH)
                }
                "in" -> {
                    settingsRepository.setArabicType(ArabicType.INDOPAK)
                    settingsRepository.setTranslationLanguage(TranslationLang.INDONESIA)
                    settingsRepository.setTransliterationType(TransliterationType.KEMENAG)
                }
                "ur" -> {
                    settingsRepository.setArabicType(ArabicType.INDOPAK)
                    settingsRepository.setTranslationLanguage(TranslationLang.URDU)
                    settingsRepository.setTransliterationType(TransliterationType.ENGLISH)
                }
                "tr" -> {
                    settingsRepository.setArabicType(ArabicType.UTSMANI)
                    settingsRepository.setTranslationLanguage(TranslationLang.TURKISH)
                    settingsRepository.setTransliterationType(TransliterationType.TURKISH)
                }
                "fr" -> {
                    settingsRepository.setArabicType(ArabicType.UTSMANI)
                    settingsRepository.setTranslationLanguage(TranslationLang.FRENCH)
                    settingsRepository.setTransliterationType(TransliterationType.ENGLISH)
                }
                "nl" -> {
                    settingsRepository.setArabicType(ArabicType.UTSMANI)
                    settingsRepository.setTranslationLanguage(TranslationLang.DUTCH)
                    settingsRepository.setTransliterationType(TransliterationType.ENGLISH)
                }
                else -> {
                    settingsRepository.setArabicType(ArabicType.UTSMANI)
                    settingsRepository.setTranslationLanguage(TranslationLang.ENGLISH)
                    settingsRepository.setTransliterationType(TransliterationType.ENGLISH)
                }
            }
        }
    }
}
