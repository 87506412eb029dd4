/*
 * Stores one-time flags for the rating dialog and the login prompt in a private preferences file
 * named general_data. Each flag reads false until its setter writes true, and nothing here resets
 * it.
 */
package com.zenvavio.quran.module.setting.repository.impl

import android.content.Context
import android.content.SharedPreferences

import com.zenvavio.quran.module.setting.repository.GeneralDataRepository

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class GeneralDataRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GeneralDataRepository {

    /**
     * The file is opened once per instance from the application context that is injected.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("general_data", Context.MODE_PRIVATE)

    override suspend fun hasBeenShownRatingDialog(): Boolean {
        return sharedPreferences.getBoolean("has_been_shown_rating_dialog", false)
    }

    override suspend fun setRatingDialogAsShown() {
        // apply() persists in the background, so this returns before the disk write ends, but a
        // read in the same process right after already sees true.
        sharedPreferences.edit().putBoolean("has_been_shown_rating_dialog", true).apply()
    }

    override suspend fun hasAskedToLogin(): Boolean {
        return sharedPreferences.getBoolean("asked_to_login", false)
    }

    override suspend fun setHasAskedToLogin() {
        sharedPreferences.edit().putBoolean("asked_to_login", true).apply()
    }

}
