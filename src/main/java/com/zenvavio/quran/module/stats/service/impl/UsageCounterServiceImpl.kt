/*
 * Keeps a running usage count as one integer in a private preferences file named usage_counter.
 * Incrementing reads the current value through getUsageCounter and writes that value plus one
 * back.
 */
package com.zenvavio.quran.module.stats.service.impl

import android.content.Context
import android.content.SharedPreferences

import com.zenvavio.quran.module.stats.service.UsageCounterService

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class UsageCounterServiceImpl @Inject constructor(@ApplicationContext private val context: Context) : UsageCounterService {
    private val sharedPreferences : SharedPreferences = context.getSharedPreferences("usage_counter", Context.MODE_PRIVATE)

    override suspend fun incrementUsageCounter() {
        // The count starts from 0 when nothing is stored yet, so the first call stores 1.
        val currentUsageCounter = getUsageCounter()
        sharedPreferences.edit().putInt("usage_counter", currentUsageCounter + 1).apply()
    }

    override suspend fun getUsageCounter(): Int {
        return sharedPreferences.getInt("usage_counter", 0)
    }
}
