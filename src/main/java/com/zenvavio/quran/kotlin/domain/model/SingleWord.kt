/*
 * Pairs one word's Arabic text and translation with the surat and ayat numbers it belongs to.
 */
package com.zenvavio.quran.kotlin.domain.model

data class SingleWord(val suratNumber: Int, val ayatNumber: Int, val arabic: String, val translation: String)
