package com.zenvavio.quran.module.donation

import com.zenvavio.quran.module.hijri.HijriDate
import com.zenvavio.quran.module.hijri.UmmQura
import com.zenvavio.quran.module.stats.service.UsageCounterService

import java.util.GregorianCalendar

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Service to determine if a donation prompt should be shown to users
 * during Ramadan based on usage count and the current Hijri day.
 */
@Singleton
class DonationPromptChecker @Inject constructor(
    private val donationPromptRepository: DonationPromptRepository,
    private val usageCounterService: UsageCounterService
) {
    companion object {
        private const val MIN_USAGE_COUNT = 15
        private const val RAMADAN_MONTH = 8 // Zero-based month index of Ramadan
        private const val MIN_DAY_OF_RAMADAN = 4
        private const val MAX_DAY_OF_RAMADAN = 28
    }

    /**
     * Checks if all conditions are met to show donation prompt:
     * - usage_count > 15
     * - day is between 4 and 28 Ramadan (inclusive)
     * - month is Ramadan (zero-based index 8)
     * - donation prompt wasn't shown in the current Hijri year
     */
    suspend fun shouldShowDonationPrompt(): Boolean {
        // Any failure, including in the Hijri conversion or storage reads, ends in false, so an
        // error never shows the prompt.
        return try {
            val currentTime = GregorianCalendar()
            val hijriDate: HijriDate = UmmQura.fromGregorian(currentTime)
            // The month is logged one-based, so Ramadan logs as month 9 while the check compares
            // against 8.
            Timber.d("Current Hijri date: ${hijriDate.year}-${hijriDate.month + 1}-${hijriDate.day}")

            // Check if it's Ramadan month
            if (hijriDate.month != RAMADAN_MONTH) {
                Timber.d("Not in Ramadan (current month: ${hijriDate.month + 1})")
                return false
            }

            // Check if day is within the allowed Ramadan range
            if (hijriDate.day < MIN_DAY_OF_RAMADAN || hijriDate.day > MAX_DAY_OF_RAMADAN) {
                Timber.d("Not in valid Ramadan day range (current day: ${hijriDate.day})")
                return false
            }

            // Check usage count
            val usageCount = usageCounterService.getUsageCounter()
            Timber.d("Usage count: $usageCount")
            // Strictly greater: a count of exactly 15 is still rejected.
            if (usageCount <= MIN_USAGE_COUNT) {
                Timber.d("Usage count not sufficient (need > $MIN_USAGE_COUNT)")
                return false
            }

            // Check if already shown in current Hijri year
            if (donationPromptRepository.hasBeenShownInYear(hijriDate.year)) {
                Timber.d("Already shown in Hijri year ${hijriDate.year}")
                return false
            }

            Timber.d("All conditions met for showing donation prompt")
            true
        } catch (e: Exception) {
            Timber.e(e, "Error checking donation prompt conditions")
            false
        }
    }

    /**
     * Mark donation prompt as shown for the current Hijri year
     */
    fun markPromptAsShown() {
        try {
            // The year is recomputed at call time rather than taken from the check, so it follows
            // the date when marking happens.
            val currentTime = GregorianCalendar()
            val hijriDate = UmmQura.fromGregorian(currentTime)
            donationPromptRepository.markAsShownInYear(hijriDate.year)
            Timber.d("Marked donation prompt as shown for Hijri year ${hijriDate.year}")
        } catch (e: Exception) {
            // Failures are only logged; the year stays unmarked and the prompt can be offered
            // again.
            Timber.e(e, "Error marking donation prompt as shown")
        }
    }
}
