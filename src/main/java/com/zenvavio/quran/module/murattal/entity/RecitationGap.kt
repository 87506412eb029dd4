/*
 * Maps stored strings to gap options; fromString throws NoSuchElementException for any unmatched
 * value.
 */
package com.zenvavio.quran.module.murattal.entity

enum class RecitationGap(val value: String) {
    NONE("NONE"),
    ADD_PAUSE("ADD_PAUSE");

    companion object {
        fun fromString(value: String): RecitationGap {
            return entries.first { it.value == value }
        }
    }
}
