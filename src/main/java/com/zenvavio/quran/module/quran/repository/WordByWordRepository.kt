/*
 * Lists ayat in word-by-word form for a whole juz or a whole surat, with word meanings in the
 * requested WordByWordTranslationLang. Callers pass a loaded Juz or Surat object instead of a
 * number.
 */
package com.zenvavio.quran.module.quran.repository

import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat

interface WordByWordRepository {
    suspend fun listAyatWordByWordByJuz(juz: Juz, wordByWordTranslationLang: WordByWordTranslationLang) : List<AyatWordByWord>

    suspend fun listAyatWordByWordBySurat(surat : Surat, wordByWordTranslationLang: WordByWordTranslationLang) : List<AyatWordByWord>
}
