/*
 * Declares a single suspending entry point that initializes the app locale.
 */
package com.zenvavio.quran.module.setting.service

interface LocaleInitService {
    suspend fun initLocale()
}
