/*
 * Transliteration types keyed by code; getEnum returns KEMENAG when no code matches, e.g. "fr".
 */
package com.zenvavio.quran.kotlin.domain

enum class TransliterationType(val code: String) {
    KEMENAG("kemenag"),
    ENGLISH("en"),
    TURKISH("tr");

    companion object {
        fun getEnum(code: String): TransliterationType = values().find { it.code == code } ?: KEMENAG
    }
}
