/*
 * Groups a start and end ayat position with two integer repeat counts.
 */
package com.zenvavio.quran.kotlin.domain.model.murattal

import com.zenvavio.quran.kotlin.domain.model.AyatPosition

/**
 * Properties are var, so equals and hashCode change if a field is reassigned.
 */
data class PlaySpecificAyatRule(var startAyatPosition: AyatPosition,
                                var endAyatPosition: AyatPosition,
                                var repeatNumber: Int,
                                var ayatRepeatNumber: Int)
