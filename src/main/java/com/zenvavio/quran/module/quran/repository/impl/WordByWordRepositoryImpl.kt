/*
 * Builds word-by-word views of Quran ayats by reading per-word rows from the "byword" SQLite table
 * and pairing each ayat's words with its full ayat record from AyatRepository. Both public methods
 * run on the IO dispatcher. Each one fetches the ayats first, then queries the table filtered by
 * surah or juz and ordered by sura, aya and word. It turns each row into a SingleWord through
 * parseRow and groups the words per ayat. The column list passed to query fixes the positions
 * parseRow reads.
 */
package com.zenvavio.quran.module.quran.repository.impl

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenvavio.quran.db.database
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.WordByWordTranslationLang
import com.zenvavio.quran.kotlin.domain.model.AyatWordByWord
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.SingleWord
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.repository.WordByWordRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordByWordRepositoryImpl @Inject constructor(@ApplicationContext val context: Context,
                                                   val ayatRepository: AyatRepository
) : WordByWordRepository {

    /**
     * The handle is opened once, when the repository is constructed, and both queries share it.
     */
    private val db: SQLiteDatabase = context.database.writableDatabase

    override suspend fun listAyatWordByWordBySurat(
        surat: Surat,
        wordByWordTranslationLang: WordByWordTranslationLang
    ): List<AyatWordByWord> = withContext(Dispatchers.IO) {

        val ayats = ayatRepository.listAyatBySurat(surat, ArabicType.INDOPAK, TranslationLang.ENGLISH)
        // Keyed by ayat number alone, since a surah query only returns ayats of that one surah.
        val ayatsByNumber = ayats.groupBy { it.number }

        // Picks the translation column name; for example, INDONESIA selects column "ind", which
        // parseRow then reads at index 3.
        val tLang = when(wordByWordTranslationLang) {
            WordByWordTranslationLang.ENGLISH -> "eng"
            WordByWordTranslationLang.INDONESIA -> "ind"
        }

        val whereClauses = "sura = ?"

        val selectionArgs = arrayOf(
            surat.number.toString()
        )

        val cursor = db.query("byword", arrayOf("sura", "aya", "ar", tLang), whereClauses, selectionArgs, null, null, "sura, aya, word ASC")

        val words = mutableListOf<SingleWord>()
        cursor.use {
            while (it.moveToNext()) {
                words.add(parseRow(it))
            }
        }

        // groupBy keeps first-seen key order, so the result follows the query's sura, aya order; a
        // word whose ayat is absent from ayatsByNumber throws at the !!.
        val ayatWordByWords = words.groupBy { it.ayatNumber }
            .map { (t, u) -> AyatWordByWord(ayat = ayatsByNumber[t]!![0], singleWords = u)
            }
        return@withContext ayatWordByWords
    }

    override suspend fun listAyatWordByWordByJuz(
        juz: Juz,
        wordByWordTranslationLang: WordByWordTranslationLang
    ): List<AyatWordByWord> = withContext(Dispatchers.IO) {

        val ayats = ayatRepository.listAyatByJuz(juz, ArabicType.INDOPAK, TranslationLang.ENGLISH)
        // Keyed by a surah and ayat number pair, because one juz can span several surahs that
        // reuse the same ayat numbers.
        val ayatsByNumber = ayats.groupBy { it.surat.number to it.number }

        val tLang = when(wordByWordTranslationLang) {
            WordByWordTranslationLang.ENGLISH -> "eng"
            WordByWordTranslationLang.INDONESIA -> "ind"
        }

        val whereClauses = "juz = ?"

        val selectionArgs = arrayOf(
            juz.number.toString()
        )

        val cursor = db.query("byword", arrayOf("sura", "aya", "ar", tLang), whereClauses, selectionArgs, null, null, "sura, aya, word ASC")

        val words = mutableListOf<SingleWord>()
        cursor.use {
            while (it.moveToNext()) {
                words.add(parseRow(it))
            }
        }

        // Uses the same pair key as ayatsByNumber; for example, words of surah 2 ayat 5 are
        // matched with ayatsByNumber[2 to 5].
        val ayatWordByWords = words.groupBy { it.suratNumber to it.ayatNumber }
            .map { (t, u) -> AyatWordByWord(ayat = ayatsByNumber[t]!![0], singleWords = u)
            }
        return@withContext ayatWordByWords
    }
    
    /**
     * Reads columns by position, so it depends on the order sura, aya, ar, translation used in
     * both queries; a null Arabic or translation cell throws.
     */
    private fun parseRow(cursor: Cursor): SingleWord {

        val sura = cursor.getInt(0)
        val ayat = cursor.getInt(1)
        val ar = cursor.getString(2)
        val trans = cursor.getString(3)

        return SingleWord(
            ayatNumber = ayat, suratNumber = sura, translation = trans!!, arabic = ar!!
        )
    }
}
