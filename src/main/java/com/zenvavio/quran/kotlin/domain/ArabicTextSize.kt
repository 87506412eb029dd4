/*
 * Arabic text size levels keyed by a stored code, each mapped to a size that depends on the script
 * type.
 */
package com.zenvavio.quran.kotlin.domain

enum class ArabicTextSize(val code: String) {
    SMALL("S"),
    MEDIUM("M"),
    LARGE("L"),
    VERY_LARGE("XL");

    fun getTextSize(arabicType: ArabicType): Int {
        val initialSize = when (this) {
            SMALL -> 26
            MEDIUM -> 28
            LARGE -> 30
            VERY_LARGE -> 34
        }
        // LPMQ shrinks the base by 5, e.g. LARGE gives 30 normally but 25 for LPMQ.
        return if (arabicType == ArabicType.LPMQ) initialSize - 5 else initialSize
    }

    companion object {
        /**
         * Unknown codes fall back to MEDIUM.
         */
        fun getEnum(code: String) = values().find { it.code == code } ?: MEDIUM
    }
}
