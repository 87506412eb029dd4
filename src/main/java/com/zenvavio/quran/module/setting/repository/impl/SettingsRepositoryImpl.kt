/*
 * Reads and writes the reader's display settings in the app's default shared preferences, mostly
 * keyed by string resources. Enum-backed settings are stored as their code string or integer
 * value. Each getter turns the stored value back through the type's lookup function, with a fixed
 * default when the key is absent. Every write uses apply(), so changes are visible in memory at
 * once and persisted in the background. The old and new view modes live under separate keys, and
 * the badge and fast-scroll flags use literal keys.
 */
package com.zenvavio.quran.module.setting.repository.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.zenvavio.quran.R
import com.zenvavio.quran.kotlin.domain.ArabicTextSize
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.AyatViewMode
import com.zenvavio.quran.kotlin.domain.AyatViewModeOld
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TranslationTextSize
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.module.murattal.entity.RecitationGap
import com.zenvavio.quran.module.setting.repository.SettingsRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : SettingsRepository {

    /**
     * This is the same default store that androidx preference screens use, so a screen writing
     * these resource keys feeds these getters directly.
     */
    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override var wordByWordTranslationLang: WordByWordTranslationLang
        get() {
            // When the key is absent, getString returns INDONESIA's code, which getEnum maps back
            // to the enum. The !! relies on that non-null default.
            val code = sharedPref.getString(
                context.getString(R.string.word_by_word_lang_pref_key),
                WordByWordTranslationLang.INDONESIA.code
            )!!
            return WordByWordTranslationLang.getEnum(code)
        }
        set(wordByWordTranslationLang) {
            // Stores the enum's code, the same form the getter reads back.
            sharedPref
                .edit()
                .putString(context.getString(R.string.word_by_word_lang_pref_key), wordByWordTranslationLang.code)
                .apply()
        }

    override var translationLanguage: TranslationLang
        get() {
            // Follows the same code-string round trip as wordByWordTranslationLang and also
            // defaults to INDONESIA.
            val code = sharedPref.getString(
                context.getString(R.string.translation_lang_pref_key),
                TranslationLang.INDONESIA.code
            )!!
            return TranslationLang.getEnum(code)
        }
        set(translationLang) {
            sharedPref
                .edit()
                .putString(context.getString(R.string.translation_lang_pref_key), translationLang.code)
                .apply()
        }

    override var transliterationType: TransliterationType
        get() {
            // Stored as a code string; with no stored value, KEMENAG's code is used.
            val code = sharedPref.getString(
                context.getString(R.string.transliteration_type_pref_key),
                TransliterationType.KEMENAG.code
            )!!
            return TransliterationType.getEnum(code)
        }
        set(transliterationType) {
            sharedPref
                .edit()
                .putString(context.getString(R.string.transliteration_type_pref_key), transliterationType.code)
                .apply()
        }

    override var arabicType: ArabicType
        get() {
            // The key is the arabic script resource; with no stored value, INDOPAK's code is used.
            val code = sharedPref.getString(
                context.getString(R.string.arabic_script_pref_key),
                ArabicType.INDOPAK.code
            )!!
            return ArabicType.getEnum(code)
        }
        set(arabicType) {
            sharedPref
                .edit()
                .putString(context.getString(R.string.arabic_script_pref_key), arabicType.code)
                .apply()
        }

    /**
     * There is no setter here, so this value changes only when some other writer stores this key;
     * otherwise it reads MEDIUM.
     */
    override val arabicTextSize: ArabicTextSize
        get() {
            val code = sharedPref.getString(
                context.getString(R.string.arabic_text_size_pref_key),
                ArabicTextSize.MEDIUM.code
            )!!
            return ArabicTextSize.getEnum(code)
        }

    override val translationTextSize: TranslationTextSize
        get() {
            // Read-only like arabicTextSize, and also defaulting to MEDIUM.
            val code = sharedPref.getString(
                context.getString(R.string.translation_text_size_pref_key),
                TranslationTextSize.MEDIUM.code
            )!!
            return TranslationTextSize.getEnum(code)
        }

    override val ayatViewModeOld: AyatViewModeOld
        get() {
            // Stored as an Int rather than a code string. An absent key gives
            // ARABIC_AND_TRANSLATION's value, which getViewType maps back.
            val viewMode = sharedPref.getInt(
                context.getString(R.string.ayat_view_mode_pref_key),
                AyatViewModeOld.ARABIC_AND_TRANSLATION.value
            )
            return AyatViewModeOld.getViewType(viewMode)
        }

    override fun saveAyatViewModeOld(ayatViewMode: AyatViewModeOld) {
        sharedPref.edit().putInt(context.getString(R.string.ayat_view_mode_pref_key), ayatViewMode.value).apply()
    }

    override val ayatViewMode: AyatViewMode
        get() {
            // Uses the ayat_view_mode2 key, separate from ayatViewModeOld, so saving one mode
            // leaves the other untouched; the default is REGULAR's value.
            val viewMode = sharedPref.getInt(
                context.getString(R.string.ayat_view_mode2_pref_key),
                AyatViewMode.REGULAR.value
            )
            return AyatViewMode.getViewMode(viewMode)
        }

    override fun saveAyatViewMode(ayatViewMode: AyatViewMode) {
        sharedPref.edit().putInt(context.getString(R.string.ayat_view_mode2_pref_key), ayatViewMode.value).apply()
    }

    override val showArabic: Boolean
        get() {
            // Arabic text is shown unless the user has stored false.
            return sharedPref.getBoolean(context.getString(R.string.show_arabic_pref_key), true)
        }

    override fun saveShowArabic(showArabic: Boolean) {
        sharedPref.edit().putBoolean(context.getString(R.string.show_arabic_pref_key), showArabic).apply()
    }

    override val showTranslation: Boolean
        get() {
            // Like Arabic, the translation is visible by default.
            return sharedPref.getBoolean(context.getString(R.string.show_translation_pref_key), true)
        }

    override fun saveShowTranslation(showTranslation: Boolean) {
        sharedPref.edit().putBoolean(context.getString(R.string.show_translation_pref_key), showTranslation).apply()
    }

    override val showTransliteration: Boolean
        get() {
            // Transliteration defaults to hidden, unlike Arabic and translation.
            return sharedPref.getBoolean(context.getString(R.string.show_transliteration_pref_key), false)
        }

    override fun saveShowTransliteration(showTransliteration: Boolean) {
        sharedPref.edit().putBoolean(context.getString(R.string.show_transliteration_pref_key), showTransliteration).apply()
    }

    override val recitationGap: RecitationGap
        get() {
            // The gap is stored as its string value and parsed by fromString, and a missing key
            // falls back to NONE's value.
            val code = sharedPref.getString(
                context.getString(R.string.recitation_gap_pref_key),
                RecitationGap.NONE.value
            )!!
            return RecitationGap.fromString(code)
        }

    override fun hasSeenDisplayModeBadge(): Boolean {
        // Uses a literal key rather than a string resource and reads false until a true value is
        // stored.
        return sharedPref.getBoolean("has_seen_display_mode_badge", false)
    }

    override fun setHasSeenDisplayModeBadge(hasSeen: Boolean) {
        // Writes the value exactly as passed, so the badge flag can also be set back to false.
        sharedPref.edit().putBoolean("has_seen_display_mode_badge", hasSeen).apply()
    }

    override var enableFastScroll: Boolean
        get() = sharedPref.getBoolean("enable_fast_scroll", true)
        set(enabled) {
            sharedPref.edit().putBoolean("enable_fast_scroll", enabled).apply()
        }
}
