/*
 * Mutable rule that names a surat by number and sets its repeat count and per-ayat repeat count.
 */
package com.zenvavio.quran.kotlin.domain.model.murattal

data class PlayCurrentSuratRule(
        var suratNumber: Int,
        var repeatNumber: Int,
        var ayatRepeatNumber: Int
)
