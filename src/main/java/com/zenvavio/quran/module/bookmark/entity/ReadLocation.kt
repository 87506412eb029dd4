/*
 * Tells a surat-based reading position from a juz-based one and maps strings or AyatGroup values
 * onto it.
 */
package com.zenvavio.quran.module.bookmark.entity

import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat

enum class ReadLocation(val value: String) {
    JUZ("JUZ"),
    SURAT("SURAT");

    companion object {
        /**
         * Both sides are compared lowercased, so "juz", "JUZ" and "Juz" all give JUZ, while any
         * other text, such as "page", falls back to SURAT.
         */
        fun getEnum(value: String): ReadLocation {
            val string = value.lowercase()
            val surat = SURAT.value.lowercase()
            if (string == surat) {
                return SURAT
            }
            val juz = JUZ.value.lowercase()
            if (string == juz) {
                return JUZ
            }

            return SURAT
        }

        /**
         * Surat gives SURAT and Juz gives JUZ, and any other AyatGroup subtype also falls back to
         * SURAT.
         */
        fun getEnum(ayatGroup: AyatGroup): ReadLocation {

            if (ayatGroup is Surat) {
                return SURAT
            } else if (ayatGroup is Juz) {
                return JUZ
            }

            return SURAT
        }
    }
}
