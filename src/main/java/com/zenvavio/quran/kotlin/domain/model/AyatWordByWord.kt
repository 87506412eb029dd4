/*
 * Pairs a verse with its words; the ayat reference can be replaced.
 */
package com.zenvavio.quran.kotlin.domain.model

data class AyatWordByWord(
    var ayat: Ayat,
    val singleWords: List<SingleWord>
)
