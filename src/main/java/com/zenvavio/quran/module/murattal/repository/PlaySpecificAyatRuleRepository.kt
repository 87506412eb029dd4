/*
 * Suspending load and save of the single stored PlaySpecificAyatRule, including its ayat range.
 */
package com.zenvavio.quran.module.murattal.repository

import com.zenvavio.quran.kotlin.domain.model.murattal.PlaySpecificAyatRule

interface PlaySpecificAyatRuleRepository {
    suspend fun get(): PlaySpecificAyatRule

    suspend fun save(playSpecificAyatRule: PlaySpecificAyatRule)
}
