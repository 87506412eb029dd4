package com.zenvavio.quran.module.murattal.repository

import com.zenvavio.quran.kotlin.domain.MurattalRepeatScope
import com.zenvavio.quran.kotlin.domain.model.murattal.MurattalRules

/**
 * This repository handle murattal rule to be play. It consist of [PlayAllRule], [PlayCurrentSuratRule] and
 * [PlaySpecificAyatRule]
 * */
interface MurattalRulesRepository {
    /**
     * Builds the rules for whichever repeat scope is stored as active.
     */
    suspend fun getMurattalRules(): MurattalRules

    suspend fun getActiveRepeatScope(): MurattalRepeatScope

    suspend fun setActiveRepeatScope(repeatScope: MurattalRepeatScope)
}
