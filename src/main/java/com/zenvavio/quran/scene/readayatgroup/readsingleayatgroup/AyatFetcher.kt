/*
 * Loads a group's ayat in a requested Arabic script, translation language and transliteration,
 * plus optional word-by-word data, as suspend calls meant for a coroutine.
 */
package com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup

import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord

interface AyatFetcher {

    suspend fun listAyat(
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType,
    ): List<Ayat>

    /**
     * The nullable result lets an implementation return null instead of a list, so callers must
     * handle that case.
     */
    suspend fun listAyatWordByWord(
        wordByWordTranslationLang: WordByWordTranslationLang,
    ): List<AyatWordByWord>?
}
