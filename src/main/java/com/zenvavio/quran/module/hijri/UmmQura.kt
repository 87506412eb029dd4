package com.zenvavio.quran.module.hijri

import java.time.LocalDate
import java.time.chrono.HijrahChronology
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Gregorian to Umm al-Qura conversion through the JDK's Hijrah-umalqura chronology, which covers
 * the Umm al-Qura tables from 1300 AH to 1600 AH (1882 to 2174 CE). A date outside that range
 * throws DateTimeException.
 */
object UmmQura {

    /**
     * Converts the calendar's date as seen in the calendar's own time zone.
     */
    fun fromGregorian(calendar: GregorianCalendar): HijriDate {
        val gregorianDate = LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        val hijrahDate: HijrahDate = HijrahChronology.INSTANCE.date(gregorianDate)
        return HijriDate(
            year = hijrahDate.get(ChronoField.YEAR),
            // ChronoField months are one-based; HijriDate's are zero-based.
            month = hijrahDate.get(ChronoField.MONTH_OF_YEAR) - 1,
            day = hijrahDate.get(ChronoField.DAY_OF_MONTH)
        )
    }
}
