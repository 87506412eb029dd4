/*
 * Hilt module that binds UsageCounterService to UsageCounterServiceImpl in the singleton
 * component, so anything injecting the interface gets the preference-backed counter.
 */
package com.zenvavio.quran.module.stats

import com.zenvavio.quran.module.stats.service.UsageCounterService
import com.zenvavio.quran.module.stats.service.impl.UsageCounterServiceImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class StatsModule {

    @Binds
    abstract fun bindUsageCounterService(usageCounterServiceImpl: UsageCounterServiceImpl): UsageCounterService
}
