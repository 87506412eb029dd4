/*
 * Suspending load and save of the single stored PlayAllRule value.
 */
package com.zenvavio.quran.module.murattal.repository

import com.zenvavio.quran.kotlin.domain.model.murattal.PlayAllRule

interface PlayAllRuleRepository {
    suspend fun get(): PlayAllRule

    suspend fun save(playAllRule: PlayAllRule)
}
