/*
 * Dagger module that binds three settings interfaces to their implementations, so injecting
 * SettingsRepository, LocaleInitService or GeneralDataRepository supplies the matching Impl class.
 * The @Binds methods stay abstract because Dagger generates the wiring. Each Impl must itself be
 * constructible by Dagger, through an @Inject constructor or its own binding.
 */
package com.zenvavio.quran.module.setting

import com.zenvavio.quran.module.setting.repository.GeneralDataRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import com.zenvavio.quran.module.setting.repository.impl.GeneralDataRepositoryImpl
import com.zenvavio.quran.module.setting.repository.impl.SettingsRepositoryImpl
import com.zenvavio.quran.module.setting.service.LocaleInitService
import com.zenvavio.quran.module.setting.service.impl.LocaleInitServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @Binds
    abstract fun bindSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

    @Binds
    abstract fun bindInitLocaleService(impl: LocaleInitServiceImpl): LocaleInitService

    @Binds
    abstract fun bindGeneralDataRepository(impl: GeneralDataRepositoryImpl):GeneralDataRepository
}
