/*
 * Supplies the ayat of one fixed surat to an AyatFetcher caller, in plain and word-by-word forms,
 * each marked with its bookmark state. Both suspend methods first load the list from their
 * repository, then set each ayat's bookmarked flag in place from a BookmarkDao lookup keyed by
 * surat number and ayat number. The DAO is queried once per ayat, in list order. The returned
 * lists hold the repository's objects, now updated, not copies.
 */
package com.zenvavio.quran.scene.readsurat

import android.content.Context
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.bookmark.repository.BookmarkDao
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import com.zenvavio.quran.scene.readayatgroup.readsingleayatgroup.AyatFetcher

class AyatFetcherBySurat(
    val context: Context,
    val surat: Surat,
    private val ayatRepository: AyatRepository,
    private val wordByWordRepository: WordByWordRepository,
    private val bookmarkDao: BookmarkDao
) : AyatFetcher {

    /**
     * The arabic, translation and transliteration choices go straight to the repository, so the
     * list order is the repository's order.
     */
    override suspend fun listAyat(arabicType: ArabicType, translationLang: TranslationLang, transliterationType: TransliterationType): List<Ayat> {

        return ayatRepository.listAyatBySurat(surat, arabicType, translationLang, transliterationType)
            .map {
                it.apply {
                    // Each ayat costs one DAO lookup, so a surat of 7 ayat makes 7 isBookmarked
                    // calls.
                    bookmarked = bookmarkDao.isBookmarked(it.surat.number, it.number)
                }
            }
    }

    override suspend fun listAyatWordByWord(wordByWordTranslationLang: WordByWordTranslationLang): List<AyatWordByWord> {

        return wordByWordRepository.listAyatWordByWordBySurat(surat,
            wordByWordTranslationLang)
            .map {
                it.apply {
                    // The flag is set on the nested ayat, so each returned word-by-word item is
                    // the same object, with only its inner ayat changed.
                    it.ayat.bookmarked = bookmarkDao.isBookmarked(it.ayat.surat.number, it.ayat.number)
                }
            }
    }

}
