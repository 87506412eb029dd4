/*
 * Reads surat data localized to a translation language, either one surat by number as a non-null
 * result or the full list.
 */
package com.zenvavio.quran.module.quran.repository

import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Surat

interface SuratRepository {

    suspend fun getSurat(suratNumber: Int, translationLang : TranslationLang) : Surat

    suspend fun listSurat(translationLang: TranslationLang) : List<Surat>
}
