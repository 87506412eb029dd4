package com.zenvavio.quran.module.donation

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DonationPromptRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val KEY_LAST_SHOWN_HIJRI_YEAR = "last_shown_hijri_year"
    }

    /**
     * This preference file holds only the last shown year.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "donation_prompt",
        Context.MODE_PRIVATE
    )

    /**
     * Check if the donation prompt has already been shown in the given Hijri year
     */
    fun hasBeenShownInYear(hijriYear: Int): Boolean {
        // Only one year is kept. With nothing stored, 0 is compared, so any nonzero year reads as
        // not shown.
        return sharedPreferences.getInt(KEY_LAST_SHOWN_HIJRI_YEAR, 0) == hijriYear
    }

    /**
     * Mark the donation prompt as shown for the given Hijri year
     */
    fun markAsShownInYear(hijriYear: Int) {
        // Without commit = true the write is applied asynchronously, so this returns before it
        // reaches disk.
        sharedPreferences.edit {
            putInt(KEY_LAST_SHOWN_HIJRI_YEAR, hijriYear)
        }
    }

    /**
     * Get the last shown Hijri year
     */
    fun getLastShownHijriYear(): Int {
        return sharedPreferences.getInt(KEY_LAST_SHOWN_HIJRI_YEAR, 0)
    }
}
