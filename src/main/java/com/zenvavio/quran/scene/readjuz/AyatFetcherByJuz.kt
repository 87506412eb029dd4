/*
 * Loads the ayat of one juz, in plain and word-by-word forms, from the repositories and sets each
 * ayat's bookmark flag before returning the list. Both methods implement AyatFetcher for the juz
 * given at construction.
 */
package com.zenvavio.quran.scene.readjuz

import android.content.Context
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatFetcher

class AyatFetcherByJuz(
    val context: Context,
    val juz: Juz,
    private val ayatRepository: AyatRepository,
    private val wordByWordRepository: WordByWordRepository,
    private val bookmarkDao: BookmarkDao,
) : AyatFetcher {

    /**
     * Fetches the juz in the chosen script, translation and transliteration, then sets bookmarked
     * on each returned Ayat in place with one bookmarkDao lookup per ayat; map keeps the list
     * order and returns the same objects the repository gave.
     */
    override suspend fun listAyat(
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): List<Ayat> =
        ayatRepository.listAyatByJuz(juz, arabicType, translationLang, transliterationType)
            .map { ayat ->
                ayat.apply {
                    bookmarked = bookmarkDao.isBookmarked(
                        suratNumber = ayat.surat.number,
                        ayatNumber = ayat.number
                    )
                }
            }

    override suspend fun listAyatWordByWord(wordByWordTranslationLang: WordByWordTranslationLang): List<AyatWordByWord> =
        wordByWordRepository.listAyatWordByWordByJuz(juz, wordByWordTranslationLang).map { ayatWordByWord ->
            ayatWordByWord.apply {
                // A word-by-word item wraps an Ayat, so the flag is written on that inner ayat,
                // keyed by the pair of surat number and ayat number.
                ayatWordByWord.ayat.bookmarked = bookmarkDao.isBookmarked(
                    suratNumber = ayatWordByWord.ayat.surat.number,
                    ayatNumber = ayatWordByWord.ayat.number
                )
            }
        }
}
