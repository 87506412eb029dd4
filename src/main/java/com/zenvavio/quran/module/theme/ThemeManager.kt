/*
 * Maps a stored theme preference to AppCompat's default night mode. applyTheme reads the string
 * under the app theme key, defaulting to USE_DEVICE when the key is absent. It then sets
 * MODE_NIGHT_YES, MODE_NIGHT_NO or follow-system to match.
 */
package com.zenvavio.quran.module.theme

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

import com.zenvavio.quran.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeManager @Inject constructor(@ApplicationContext private val context: Context) {

    fun applyTheme() {

        val themeValue = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.app_theme_pref_key), "USE_DEVICE")

        themeValue?.let {
            // Any other stored string matches no branch and leaves the current night mode
            // unchanged.
            when (it) {
                "DARK" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                "LIGHT" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                "USE_DEVICE" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
    }
}
