/*
 * Reads Quran verses from the "alquran" table of the app's SQLite database and turns each row into
 * an Ayat. The requested ArabicType and TransliterationType pick the script and transliteration
 * columns, and the translation column is named by the language's code. Every public query switches
 * to Dispatchers.IO and selects nine columns in one fixed order, because parseAyat reads each row
 * by position. Queries that can span several surahs also select "sura" as a tenth column and look
 * it up in the surah list from SuratRepositoryImpl, indexed by number minus one. Indopak and LPMQ
 * text is corrected after it is read.
 */
package com.zenvavio.quran.module.quran.repository.impl

import android.content.Context
import android.database.Cursor
import com.zenvavio.quran.db.database
import com.zenvavio.quran.kotlin.domain.ArabicType
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.TransliterationType
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.AyatRepository
import com.zenvavio.quran.module.quran.service.IndopakCorrection
import com.zenvavio.quran.module.quran.service.LpmqImprovement
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber

class AyatRepositoryImpl @Inject constructor(@ApplicationContext context: Context) : AyatRepository {

    /**
     * One writable handle is opened at construction and shared by every query, although the
     * queries here only read.
     */
    private val db = context.database.writableDatabase

    /**
     * This repository builds its own SuratRepositoryImpl from the same context to attach Surat
     * objects to rows, rather than having one injected.
     */
    val suratRepository = SuratRepositoryImpl(context)

    override suspend fun listAyatBySurat(
        surat: Surat,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): List<Ayat> {
        return withContext(Dispatchers.IO) {

            // The order must match the positions 0 to 8 that parseAyat reads. Inserting a column
            // anywhere before "sura" shifts every read after it.
            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType)
            )
            val selection = "sura = ?"
            // The surah number is bound as a query argument rather than concatenated into the
            // selection.
            val selectArg = surat.number.toString()
            val sortOrder = "aya ASC"

            // This timing is only logged and does not affect the result.
            val startTime = System.currentTimeMillis()
            val ayatList = mutableListOf<Ayat>()
            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, sortOrder)
                .use {
                    while (it.moveToNext()) {
                        ayatList.add(it.parseAyat(surat, arabicType))
                    }
                }

            val endTime = System.currentTimeMillis()
            Timber.d("query ayat duration ${endTime - startTime}")

            ayatList
        }
    }

    override suspend fun listAyatByJuz(
        juz: Juz,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): List<Ayat> {
        return withContext(Dispatchers.IO) {

            // The surah list is loaded once per call, so resolving each row's surah is a list
            // lookup rather than another query.
            val suratList = suratRepository.listSurat(translationLang)
            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType),
                "sura"
            )
            val selection = "juz = ?"
            val selectArg = juz.number.toString()
            // The sort is by the global `index` because a juz spans several surahs, and sorting by
            // aya alone would interleave verses from different surahs.
            val sortOrder = "`index` ASC"

            val ayatList = mutableListOf<Ayat>()
            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, sortOrder)
                .use {
                    while (it.moveToNext()) {
                        // Column 9 holds the surah number, which starts at 1, while the list is
                        // zero-based. For example, sura 2 resolves to suratList[1], and a number
                        // larger than the list size throws.
                        ayatList.add(it.parseAyat(suratList[it.getInt(9)-1], arabicType))
                    }
                }

            ayatList
        }
    }

    override suspend fun listAyatByPage(
        page: Int,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): List<Ayat> {
        return withContext(Dispatchers.IO) {

            // As in listAyatByJuz, a page can cross a surah boundary, so each row's surah comes
            // from column 9.
            val suratList = suratRepository.listSurat(translationLang)
            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType),
                "sura"
            )
            val selection = "page = ?"
            val selectArg = page.toString()
            val sortOrder = "`index` ASC"

            val ayatList = mutableListOf<Ayat>()
            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, sortOrder)
                .use {
                    while (it.moveToNext()) {
                        ayatList.add(it.parseAyat(suratList[it.getInt(9)-1], arabicType))
                    }
                }
            ayatList
        }
    }

    override suspend fun getAyat(
        suratNumber: Int,
        ayatNumber: Int,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): Ayat? {
        return withContext(Dispatchers.IO) {

            // If the surah lookup throws, the method returns null without querying any verses, so
            // callers see a missing surah the same way as a missing verse.
            val surat = try {
                suratRepository.getSurat(suratNumber, translationLang)
            } catch (e: Exception) {
                return@withContext null
            }

            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType)
            )
            val selection = "sura = ? AND aya = ?"
            val selectArg = arrayOf(suratNumber.toString(), ayatNumber.toString())
            val sortOrder = "aya ASC"

            var ayat: Ayat? = null

            db.query("alquran", columns, selection, selectArg, null, null, sortOrder).use {
                // Only the first row is used, since a surah and verse number pair is expected to
                // match a single row.
                if (it.moveToFirst()) {
                    ayat = it.parseAyat(surat, arabicType)
                }
            }

            ayat
        }
    }

    override suspend fun searchAyat(
        keyword: String,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): List<Ayat> {
        return withContext(Dispatchers.IO) {
            val suratList = suratRepository.listSurat(translationLang)
            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType),
                "sura"
            )
            // Only the keyword is bound; the column name comes from translationLang.code. The
            // search covers translation text only, not Arabic or transliteration. For example, the
            // keyword "mercy" becomes the pattern "%mercy%", which matches the word anywhere in
            // the text.
            val selection = "${translationLang.code} LIKE ?"
            val selectArg = "%$keyword%"

            val ayatList = mutableListOf<Ayat>()
            // With no sort order, results arrive in whatever order SQLite returns them.
            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, null)
                .use {
                    while (it.moveToNext()) {
                        ayatList.add(it.parseAyat(suratList[it.getInt(9) - 1], arabicType))
                    }
                }
            ayatList
        }

    }

    override suspend fun getFirstAyatOnPage(
        page: Int,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): Ayat? {

        return withContext(Dispatchers.IO) {

            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType),
                "sura"
            )
            // start_of_page equal to 1 marks the verse that opens a page. The filter narrows the
            // result to that row, and sorting by aya decides which row comes first if several
            // match.
            val selection = "page = ? AND start_of_page = 1"
            val selectArg = page.toString()
            val sortOrder = "aya ASC"

            var ayat: Ayat? = null

            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, sortOrder).use {
                if (it.moveToFirst()) {
                    // The surah number is read from column 9, and getSurat runs inside
                    // runBlocking, which holds the IO thread until the surah is loaded.
                    ayat = it.parseAyat(runBlocking { suratRepository.getSurat(it.getInt(9), translationLang) }, arabicType)
                }
            }

            ayat
        }

    }

    override suspend fun getFirstAyatInJuz(
        juz: Juz,
        arabicType: ArabicType,
        translationLang: TranslationLang,
        transliterationType: TransliterationType
    ): Ayat {
        // Unlike getFirstAyatOnPage, this method returns a non-null Ayat and fails when nothing
        // matches.
        return withContext(Dispatchers.IO) {

            val columns = arrayOf(
                "`index`",
                "aya",
                getArabicField(arabicType),
                translationLang.code,
                "juz",
                "page",
                "start_of_page",
                "start_of_juz",
                getTransliterationField(transliterationType),
                "sura"
            )
            val selection = "juz = ? AND start_of_juz = 1"
            val selectArg = juz.number.toString()
            val sortOrder = "aya ASC"

            db.query("alquran", columns, selection, arrayOf(selectArg), null, null, sortOrder).use {
                if (it.moveToFirst()) {
                    return@withContext it.parseAyat(runBlocking {
                        suratRepository.getSurat(
                            it.getInt(9),
                            translationLang
                        )
                    }, arabicType)
                } else {
                    // A juz with no row flagged start_of_juz = 1 raises a plain Exception, which
                    // propagates to the caller.
                    throw Exception("Somehow first ayat in juz not found")
                }
            }
        }
    }

    // Reads the columns in the order the queries above select them
    private fun Cursor.parseAyat(surat: Surat, arabicType: ArabicType): Ayat {
        val index = getInt(0)
        val ayatNumber = getInt(1)
        // Text columns are trimmed so that surrounding whitespace stored in the table does not
        // reach the UI.
        var arabic = getString(2).trim()
        val translation = getString(3).trim()
        val juz = getInt(4)
        val page = getInt(5)
        // The flags are stored as integers, and only the exact value 1 counts as true.
        val startOfPage = getInt(6) == 1
        val startOfJuz = getInt(7) == 1
        val transliteration = getString(8).trim()

        // Script-specific corrections run only for their own script, so Utsmani text is returned
        // exactly as stored.
        if (arabicType == ArabicType.INDOPAK) {
            arabic = IndopakCorrection.improveIndopak(arabic)
        }

        if (arabicType == ArabicType.LPMQ){
            arabic = LpmqImprovement.improve(arabic)
        }

        // The id is the table's global `index`, not the verse number within the surah.
        return Ayat(
            id = index,
            surat = surat,
            number = ayatNumber,
            arabic = arabic,
            translation = translation,
            transliteration = transliteration,
            juzNumber = juz,
            page = page,
            startOfPage = startOfPage,
            startOfJuz = startOfJuz
        )
    }

    /**
     * The returned strings are column names in "alquran". Because the when is exhaustive, adding
     * an ArabicType will not compile until it is mapped here.
     */
    private fun getArabicField(arabicType: ArabicType) = when (arabicType) {
        ArabicType.INDOPAK -> "indopak"
        ArabicType.LPMQ -> "lpmq"
        ArabicType.UTSMANI -> "utsmani"
    }

    /**
     * Each transliteration type maps to its own column, and an unmapped new type fails to compile,
     * just as in getArabicField.
     */
    private fun getTransliterationField(transliterationType: TransliterationType) =
        when (transliterationType) {
            TransliterationType.KEMENAG -> "kemenag_transliteration"
            TransliterationType.ENGLISH -> "en_transliteration"
            TransliterationType.TURKISH -> "tr_transliteration"
        }

}
