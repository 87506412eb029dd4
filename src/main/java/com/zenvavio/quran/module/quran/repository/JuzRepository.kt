/*
 * Lists every juz, or fetches one juz by number as a non-null result.
 */
package com.zenvavio.quran.module.quran.repository

import com.zenvavio.quran.kotlin.domain.model.Juz

interface JuzRepository {
    suspend fun listJuz() : List<Juz>
    suspend fun getJuz(juzNumber: Int) : Juz
}
