/*
 * Supplies the list of juz as the ayat groups for the tabbed reader by passing straight through to
 * JuzRepository.listJuz.
 */
package com.zenvavio.quran.scene.readjuz

import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.module.quran.repository.JuzRepository
import com.zenvavio.quran.scene.readsurat.AyatGroupListFetcher
import javax.inject.Inject

class JuzListFetcher @Inject constructor(private val juzRepository: JuzRepository) :
    AyatGroupListFetcher {

    override suspend fun fetchAyatGroupList(): List<AyatGroup> {
        return juzRepository.listJuz()
    }
}
