/*
 * Declares the read operations for ayat: one ayat by surat and ayat number, lists by page, juz or
 * surat, the first ayat of a page or juz, and keyword search. Each call takes the Arabic script
 * type and translation language, so the Ayat it returns carries text in the requested forms.
 * Transliteration defaults to KEMENAG in every method. All members are suspend functions and must
 * be called from a coroutine.
 */
package com.zenvavio.quran.module.quran.repository

import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat

interface AyatRepository {

    /**
     * Only getAyat supplies defaults for arabicType and translationLang (INDOPAK and ENGLISH), and
     * its nullable result lets an implementation report a missing ayat without throwing.
     */
    suspend fun getAyat(suratNumber: Int,
                        ayatNumber: Int,
                        arabicType: ArabicType = ArabicType.INDOPAK,
                        translationLang: TranslationLang = TranslationLang.ENGLISH,
                        transliterationType: TransliterationType = TransliterationType.KEMENAG): Ayat?

    suspend fun listAyatByPage(page : Int,
                               arabicType: ArabicType,
                               translationLang: TranslationLang,
                               transliterationType: TransliterationType = TransliterationType.KEMENAG): List<Ayat>

    suspend fun listAyatByJuz(juz : Juz,
                              arabicType: ArabicType,
                              translationLang: TranslationLang,
                              transliterationType: TransliterationType = TransliterationType.KEMENAG): List<Ayat>

    suspend fun listAyatBySurat(surat: Surat,
                                arabicType: ArabicType,
                                translationLang: TranslationLang,
                                transliterationType : TransliterationType = TransliterationType.KEMENAG): List<Ayat>

    /**
     * An empty page gives null.
     */
    suspend fun getFirstAyatOnPage(page : Int,
                                   arabicType: ArabicType,
                                   translationLang: TranslationLang,
                                   transliterationType: TransliterationType = TransliterationType.KEMENAG): Ayat?

    /**
     * Unlike getFirstAyatOnPage, the result is non-null even if the juz has no ayat.
     */
    suspend fun getFirstAyatInJuz(juz : Juz,
                                  arabicType: ArabicType,
                                  translationLang: TranslationLang,
                                  transliterationType: TransliterationType = TransliterationType.KEMENAG): Ayat

    /**
     * How the keyword is matched, and against which text, is left to the implementation.
     */
    suspend fun searchAyat(keyword : String,
                           arabicType: ArabicType,
                           translationLang: TranslationLang,
                           transliterationType: TransliterationType = TransliterationType.KEMENAG) : List<Ayat>


}
