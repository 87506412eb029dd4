/*
 * Older integer-keyed view modes; the same integer means a different mode here than in
 * AyatViewMode, e.g. 1.
 */
package com.zenvavio.quran.kotlin.domain

enum class AyatViewModeOld(val value: Int) {
    ARABIC_ONLY(0),
    ARABIC_AND_TRANSLATION(1),
    TRANSLATION_ONLY(2),
    WORD_BY_WORD(3);

    /**
     * False only for WORD_BY_WORD.
     */
    fun isRegularMode() = this in arrayOf(ARABIC_ONLY, ARABIC_AND_TRANSLATION, TRANSLATION_ONLY)

    companion object {
        // Unmatched values map to ARABIC_AND_TRANSLATION.
        fun getViewType(value: Int) = values().find { it.value == value } ?: ARABIC_AND_TRANSLATION
    }
}
