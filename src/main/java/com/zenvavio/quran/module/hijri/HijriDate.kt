package com.zenvavio.quran.module.hijri

/**
 * A date in the Umm al-Qura calendar. month is zero-based (Muharram 0, Ramadan 8, Dhu al-Hijjah
 * 11); day is one-based.
 */
data class HijriDate(
    val year: Int,
    val month: Int,
    val day: Int
)
