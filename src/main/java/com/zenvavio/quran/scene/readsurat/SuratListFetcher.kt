/*
 * Supplies the surah list as the ayat-group list, asking the surah repository for surahs in the
 * translation language taken from settings.
 */
package com.zenvavio.quran.scene.readsurat

import com.zenvavio.quran.kotlin.domain.model.AyatGroup
import com.zenvavio.quran.module.quran.repository.SuratRepository
import com.zenvavio.quran.module.setting.repository.SettingsRepository
import javax.inject.Inject

class SuratListFetcher @Inject constructor(private val suratRepository : SuratRepository, private val settingsRepository: SettingsRepository) : AyatGroupListFetcher {
    override suspend fun fetchAyatGroupList() : List<AyatGroup> {
        // The language is read on every call, so a changed setting applies on the next fetch.
        return suratRepository.listSurat(settingsRepository.translationLanguage)
    }
}
