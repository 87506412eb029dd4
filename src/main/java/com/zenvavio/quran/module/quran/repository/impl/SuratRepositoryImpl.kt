/*
 * Loads sura metadata from the local database and picks, for each translation language, which name
 * and translation columns to read. Both queries use the same five-column projection, built from
 * getSuratNameColumn and getTranslationColumn. Each row becomes a Surat by column index, with the
 * localized name and the translation trimmed. All database work runs on Dispatchers.IO through
 * withContext.
 */
package com.zenvavio.quran.module.quran.repository.impl

import android.content.Context
import com.zenvavio.quran.db.database
import com.zenvavio.quran.kotlin.domain.TranslationLang
import com.zenvavio.quran.kotlin.domain.model.Surat
import com.zenvavio.quran.module.quran.repository.SuratRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SuratRepositoryImpl  @Inject constructor(
    @ApplicationContext private val context: Context
) : SuratRepository {

    private val db = context.database.writableDatabase

    override suspend fun listSurat(translationLang: TranslationLang): List<Surat> =
        withContext(Dispatchers.IO) {
            // Order matters here. The Surat constructor below reads index 2 as the name, 1 as the
            // Arabic, 3 as the translation, 0 as the number and 4 as the count. count is
            // backquoted so SQLite treats it as a column name.
            val columns = arrayOf(
                "sura",
                "ar",
                getSuratNameColumn(translationLang),
                getTranslationColumn(translationLang),
                "`count`",
            )
            // There is no selection, so every sura row is returned, sorted by _id rather than by
            // the sura column.
            db.query("sura", columns, null, null, null, null, "_id")
                .use { cursor ->
                    val suratList = mutableListOf<Surat>()
                    while (cursor.moveToNext()) {
                        suratList.add(
                            Surat(
                                cursor.getString(2).trim(),
                                cursor.getString(1),
                                cursor.getString(3).trim(),
                                cursor.getInt(0),
                                cursor.getInt(4),
                            ),
                        )
                    }
                    suratList
                }
        }

    override suspend fun getSurat(
        suratNumber: Int,
        translationLang: TranslationLang
    ) = withContext(Dispatchers.IO) {
        val columns = arrayOf(
            "sura",
            "ar",
            getSuratNameColumn(translationLang),
            getTranslationColumn(translationLang),
            "`count`",
        )
        // Matches on the sura column and uses only the first matching row.
        db.query("sura", columns, "sura = ?", arrayOf(suratNumber.toString()), null, null, null)
            .use { cursor ->
                if (cursor.moveToFirst()) {
                    return@withContext Surat(
                        cursor.getString(2).trim(),
                        cursor.getString(1),
                        cursor.getString(3).trim(),
                        cursor.getInt(0),
                        cursor.getInt(4),
                    )
                } else {
                    // When no row matches the number, a plain Exception is thrown, not
                    // ItemDoesntExistException.
                    throw Exception("Surat not found")
                }
            }
    }

    /**
     * Maps a language to the column holding the sura's meaning in that language. Any value not
     * listed falls back to en.
     */
    private fun getTranslationColumn(translationLang: TranslationLang) = when (translationLang) {
        TranslationLang.ENGLISH -> "en"
        TranslationLang.INDONESIA -> "ind"
        TranslationLang.MALAYSIA -> "ms"
        TranslationLang.FRENCH -> "fr"
        TranslationLang.TURKISH -> "tr"
        else -> "en"
    }

    /**
     * Picks the transliterated name column. FRENCH and any other unlisted value use phonetic, so
     * FRENCH reads phonetic for the name but fr for the translation.
     */
    private fun getSuratNameColumn(translationLang: TranslationLang) = when (translationLang) {
        TranslationLang.ENGLISH -> "phonetic"
        TranslationLang.INDONESIA -> "phonetic_ind"
        TranslationLang.MALAYSIA -> "phonetic_ms"
        TranslationLang.TURKISH -> "phonetic_tr"
        else -> "phonetic"
    }
}
