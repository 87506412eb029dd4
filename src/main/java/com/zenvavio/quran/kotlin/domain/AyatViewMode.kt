/*
 * Ayat view modes keyed by an integer; getViewMode falls back to REGULAR for unmatched values,
 * e.g. 5.
 */
package com.zenvavio.quran.kotlin.domain

enum class AyatViewMode(val value: Int) {
    REGULAR(0),
    WORD_BY_WORD(1),
    CONTINUOUS(2);

    companion object {
        fun getViewMode(value: Int) = values().find { it.value == value } ?: REGULAR
    }
}
