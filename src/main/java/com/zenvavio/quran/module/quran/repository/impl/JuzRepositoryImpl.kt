/*
 * Reads juz records from the local SQLite database. Each juz row is joined with the sura table to
 * get the Indonesian phonetic name of the sura where the juz begins. Both queries select the same
 * eight columns in the same order, so one private mapper builds a Juz from the cursor's current
 * row by column index.
 */
package com.zenvavio.quran.module.quran.repository.impl

import android.content.Context
import android.database.Cursor
import com.zenvavio.quran.db.database
import com.zenvavio.quran.kotlin.domain.model.Juz
import com.zenvavio.quran.module.quran.repository.ItemDoesntExistException
import com.zenvavio.quran.module.quran.repository.JuzRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class JuzRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context
) : JuzRepository {

    /**
     * Opened once at construction from the application context and shared by both queries, which
     * only read.
     */
    val db = context.database.writableDatabase

    override suspend fun listJuz(): List<Juz> {
        val query = "SELECT j.number, j.sura, j.verse, j.arabic, j.phonetic, s.phonetic_ind, j.start_ayah, j.end_ayah FROM juz AS j, sura AS s WHERE j.sura = s.sura"
        // use closes the cursor only after toList has drained the sequence. Every step yields the
        // same cursor moved to the next row, so parseRow must copy its values before the next
        // step.
        db.rawQuery(query, null).use { cursor ->
            return generateSequence { if (cursor.moveToNext()) cursor else null }
                .map(::parseRow)
                .toList()
        }
    }

    override suspend fun getJuz(juzNumber: Int): Juz {
        val query = "SELECT j.number, j.sura, j.verse, j.arabic, j.phonetic, s.phonetic_ind, j.start_ayah, j.end_ayah FROM juz AS j, sura AS s WHERE j.sura = s.sura AND j.number = ?"
        db.rawQuery(query, arrayOf(juzNumber.toString())).use { cursor ->
            if (cursor.moveToFirst()) {
                return parseRow(cursor)
            } else {
                // No row comes back either when no juz has that number or when its sura has no
                // matching row, because the join drops unmatched rows.
                throw ItemDoesntExistException()
            }
        }
    }

    // Column 1 (the sura number) is selected but not stored in Juz.
    private fun parseRow(cursor: Cursor): Juz {
        return Juz(
            number = cursor.getInt(0),
            firstSuratName = cursor.getString(5),
            firstAyat = cursor.getInt(2),
            arabic = cursor.getString(3),
            phonetic = cursor.getString(4),
            startAyatId = cursor.getInt(6),
            endAyatId = cursor.getInt(7)
        )
    }


}
