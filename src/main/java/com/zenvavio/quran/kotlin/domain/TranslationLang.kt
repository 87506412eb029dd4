/*
 * Translation languages keyed by a stored code string, which is compared verbatim against each
 * constant's code field; any code with no match, e.g. "de", resolves to INDONESIA.
 */
package com.zenvavio.quran.kotlin.domain

enum class TranslationLang(val code: String) {
    INDONESIA("id"),
    ENGLISH("en"),
    FRENCH("fr"),
    MALAYSIA("ms"),
    TURKISH("tr"),
    DUTCH("nl"),
    NORWEGIAN("mo"),
    SWEDISH("sv"),
    FARSI("fa"),
    URDU("pk");

    companion object {
        fun getEnum(code: String) = values().find { it.code == code } ?: INDONESIA
    }
}
