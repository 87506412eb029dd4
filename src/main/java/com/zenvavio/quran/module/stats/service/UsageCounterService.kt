/*
 * Contract for a counter that can be incremented and read; both operations suspend.
 */
package com.zenvavio.quran.module.stats.service

interface UsageCounterService {
    suspend fun incrementUsageCounter()

    suspend fun getUsageCounter() : Int
}
