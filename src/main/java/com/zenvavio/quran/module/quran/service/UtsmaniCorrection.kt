/*
 * Patches one character sequence in the text of surat 2 ayat 72; any other ayat is returned
 * unchanged.
 */
package com.zenvavio.quran.module.quran.service

object UtsmaniCorrection {

    fun correction(suratNumber: Int, ayatNumber: Int, ayat: String): String {
        // The replace changes every occurrence in that ayat, and leaves the text unchanged if the
        // sequence is absent.
        if (suratNumber == 2 && ayatNumber == 72) {
            return ayat.replace("\u0631\u064e\u0670\u0654\u0652", "\u0631\u064e\u0670\u0621\u06e1")
        }
        return ayat
    }

}
