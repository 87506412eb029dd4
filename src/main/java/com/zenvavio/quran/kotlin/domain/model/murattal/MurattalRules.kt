/*
 * Mutable playback settings: a repeat scope, start and end ayat positions, a repeat count for the
 * whole range and a repeat count for each ayat.
 */
package com.zenvavio.quran.kotlin.domain.model.murattal

import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.AyatPosition

data class MurattalRules(var repeatScope: MurattalRepeatScope,
                         var startAyatPosition: AyatPosition,
                         var endAyatPosition: AyatPosition,
                         var ayatRangeRepeatNumber: Int,
                         var ayatRepeatNumber: Int) {
}
