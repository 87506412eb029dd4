/*
 * Suspend lookups that turn a typed keyword into go-to targets: a surat and ayat, a page, or a
 * juz.
 */
package com.zenvavio.quran.module.smartgoto

import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.smartgoto.model.JuzGoTo
import com.zenvavio.quran.module.smartgoto.model.PageGoTo
import com.zenvavio.quran.module.smartgoto.model.SuratAyatGoTo

interface SmartGoToService {

    /**
     * When currentSurat is given, a keyword holding one number can also match that ayat in the
     * open surat.
     */
    suspend fun searchSuratAyatGoTo(
        keyword: String,
        currentSurat: Surat? = null
    ): List<SuratAyatGoTo>

    suspend fun searchPageGoTo(keyword: String): List<PageGoTo>

    suspend fun searchJuzGoTo(keyword: String): List<JuzGoTo>
}
