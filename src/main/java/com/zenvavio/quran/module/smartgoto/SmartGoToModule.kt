/*
 * Hilt binding that supplies SmartGoToServiceImpl wherever SmartGoToService is injected.
 */
package com.zenvavio.quran.module.smartgoto

import dagger.Binds
import dagger.Module

@Module
abstract class SmartGoToModule {
    @Binds
    abstract fun bindSmartGoToService(
        impl: SmartGoToServiceImpl
    ): SmartGoToService
}
