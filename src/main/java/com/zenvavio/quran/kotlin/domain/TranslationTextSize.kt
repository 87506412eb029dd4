/*
 * Translation text sizes pairing a stored code with a size value; getEnum falls back to MEDIUM,
 * size 15.
 */
package com.zenvavio.quran.kotlin.domain

enum class TranslationTextSize(val code: String, val size: Int) {
    SMALL("S", 14),
    MEDIUM("M", 15),
    LARGE("L", 18),
    VERY_LARGE("XL", 20);

    companion object {
        fun getEnum(code: String) = values().find { it.code == code } ?: MEDIUM
    }
}
