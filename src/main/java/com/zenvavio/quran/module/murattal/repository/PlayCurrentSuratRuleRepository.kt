/*
 * Suspending load and save of the single stored PlayCurrentSuratRule, whose surat number fixes the
 * range.
 */
package com.zenvavio.quran.module.murattal.repository

import com.zenvavio.quran.kotlin.domain.model.murattal.PlayCurrentSuratRule

interface PlayCurrentSuratRuleRepository {
    suspend fun get(): PlayCurrentSuratRule

    suspend fun save(playCurrentSuratRule: PlayCurrentSuratRule)
}
