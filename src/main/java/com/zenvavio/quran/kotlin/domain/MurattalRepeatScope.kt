/*
 * Repeat scopes keyed by string code; getEnum matches case-sensitively, so "Surat" resolves to
 * ALL.
 */
package com.zenvavio.quran.kotlin.domain

enum class MurattalRepeatScope(val code: String) {
    ALL("all"),
    SURAT("surat"),
    SPECIFIC("specific");

    companion object {
        fun getEnum(code: String): MurattalRepeatScope = MurattalRepeatScope.values().find { it.code == code } ?: ALL
    }
}
