/*
 * Application entry point that, on process start, installs the indexed default EventBus, then
 * prepares both databases, sets up the locale and updates a usage counter synchronously, and
 * finally applies the theme.
 */
package com.zenvavio.quran.kotlin

import com.zenvavio.quran.EventBusIndex
import com.zenvavio.quran.db.AppDatabase
import com.zenvavio.quran.db.QuranDatabaseOpenHelper
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.setting.service.LocaleInitService
import com.zenvavio.quran.module.stats.service.UsageCounterService
import com.zenvavio.quran.module.theme.ThemeManager
import com.zenvavio.quran.module.user.repository.UserRepository
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltAndroidApp
class QuranApplication : Hilt_QuranApplication() {

    @Inject
    lateinit var usageCounterService: UsageCounterService

    @Inject
    lateinit var localeInitService: LocaleInitService

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate() {
        // Hilt injects the lateinit fields in this call, so init must run after it.
        super.onCreate()
        // installDefaultEventBus throws if EventBus.getDefault() was already used, so this must
        // precede any subscriber.
        EventBus.builder().addIndex(EventBusIndex()).installDefaultEventBus()

        init()

        Timber.d("QuranApplication onCreate")
    }

    fun init() {
        QuranDatabaseOpenHelper.getInstance(applicationContext).setupDb()

        AppDatabase.getInstance(this)

        // Blocks the main thread until the suspending calls finish.
        runBlocking {
            localeInitService.initLocale()

            val usageCount = usageCounterService.getUsageCounter()
            // The counter is read before it is incremented, so 0 marks a run with no earlier
            // count.
            if (usageCount == 0) {
                settingsRepository.setHasSeenDisplayModeBadge(true)
            }

            usageCounterService.incrementUsageCounter()
        }

        themeManager.applyTheme()
    }

}
