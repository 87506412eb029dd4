/*
 * Word-by-word translation languages keyed by code; only "id" and "en" match, anything else yields
 * INDONESIA.
 */
package com.zenvavio.quran.kotlin.domain

enum class WordByWordTranslationLang(val code: String) {
    INDONESIA("id"),
    ENGLISH("en");

    companion object {
        fun getEnum(code: String): WordByWordTranslationLang = values().find { it.code == code } ?: INDONESIA
    }
}
