/*
 * Arabic script types keyed by a stored code; getEnum maps unknown codes to INDOPAK.
 */
package com.zenvavio.quran.kotlin.domain

enum class ArabicType(val code: String) {
    INDOPAK("indopak"),
    UTSMANI("utsmani"),
    LPMQ("lpmq");

    companion object {
        fun getEnum(code: String): ArabicType = values().find { it.code == code } ?: INDOPAK
    }
}
