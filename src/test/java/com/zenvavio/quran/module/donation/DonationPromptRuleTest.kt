/*
 * Tests the donation prompt rule: more than fifteen uses, today's Hijri date inside the window,
 * and no prompt already shown in this Hijri year. Because the checker reads the real clock, the
 * date part is compared in two ways. One test checks UmmQura's conversion at fixed Gregorian days;
 * the others expect whatever todayInWindow says for the real today. The usage count lives in the
 * application's usageCounterService, and the last year shown lives in the "donation_prompt"
 * preferences.
 */
package com.zenvavio.quran.module.donation

import android.content.Context
import com.zenvavio.quran.AppTest
import com.zenvavio.quran.kotlin.QuranApplication
import com.zenvavio.quran.module.hijri.HijriDate
import com.zenvavio.quran.module.hijri.UmmQura
import com.zenvavio.quran.scene.home.HomeActivity
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * DonationPromptChecker reads "today" from new GregorianCalendar(), the real clock, which no test
 * can set; so the window's bounds are checked on the conversion it compares, and the whole rule
 * at today's real date.
 */
class DonationPromptRuleTest : AppTest() {
    /**
     * A getter, so each use casts the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as QuranApplication
    /** The app's checker, reached through a home screen started while uses are still few. */
    private fun checker() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().donationPromptChecker
    /**
     * The expected answer for the real today, taken from java.time's Hijrah calendar: month 9,
     * days 4 through 28.
     */
    private val todayInWindow: Boolean
        get() = HijrahDate.now().let { it.get(ChronoField.MONTH_OF_YEAR) == 9 && it.get(ChronoField.DAY_OF_MONTH) in 4..28 }

    /**
     * Only adds uses while the count is below the target. usesUpTo(15) followed by usesUpTo(16)
     * therefore adds exactly one more, and a counter already at or above the target is left alone.
     */
    private fun usesUpTo(count: Int) = runBlocking {
        while (app.usageCounterService.getUsageCounter() < count) app.usageCounterService.incrementUsageCounter()
    }

    @Test
    fun ramadanDaysConvertToMonthEightAsTheWindowCompares() {
        // GregorianCalendar months are 0-based, and the Calendar constants supply the right
        // values.
        fun hijri(year: Int, month: Int, day: Int) = UmmQura.fromGregorian(GregorianCalendar(year, month, day))
        // These cases bracket the days 4 to 28 that the window checks: one day before the window,
        // its first and last days, a day already in the next month, and a day in the following
        // Hijri year.
        assertEquals(HijriDate(1446, 8, 3), hijri(2025, Calendar.MARCH, 3))
        assertEquals(HijriDate(1446, 8, 4), hijri(2025, Calendar.MARCH, 4))
        assertEquals(HijriDate(1446, 8, 28), hijri(2025, Calendar.MARCH, 28))
        assertEquals(HijriDate(1446, 9, 1), hijri(2025, Calendar.MARCH, 30))
        assertEquals(HijriDate(1447, 8, 4), hijri(2026, Calendar.FEBRUARY, 21))
    }

    @Test
    fun promptNeedsMoreThanFifteenUsesAndTodayInTheWindow() {
        val checker = checker()
        usesUpTo(15)
        // Exactly fifteen uses is not enough, whatever today's date is.
        assertFalse(runBlocking { checker.shouldShowDonationPrompt() })
        usesUpTo(16)
        // At sixteen uses, the date alone decides the result.
        assertEquals(todayInWindow, runBlocking { checker.shouldShowDonationPrompt() })
    }

    @Test
    fun promptShownThisHijriYearIsNotShownAgainButLastYearsDoesNotCount() {
        val checker = checker()
        usesUpTo(16)
        val thisYear = HijrahDate.now().get(ChronoField.YEAR)
        val prefs = app.getSharedPreferences("donation_prompt", Context.MODE_PRIVATE)
        // A stamp from the previous Hijri year must not block the prompt this year.
        prefs.edit().putInt("last_shown_hijri_year", thisYear - 1).commit()
        assertEquals(todayInWindow, runBlocking { checker.shouldShowDonationPrompt() })
        // Writes the current Hijri year. After that, the prompt stays off even on a day inside the
        // window.
        checker.markPromptAsShown()
        assertEquals(thisYear, prefs.getInt("last_shown_hijri_year", 0))
        assertFalse(runBlocking { checker.shouldShowDonationPrompt() })
    }
}
