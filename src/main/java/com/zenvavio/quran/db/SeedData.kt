/*
 * Inserts fixed rows into the Reciters table on a SupportSQLiteDatabase, one function for each
 * version that adds them. version2 writes ids 1 to 4, and version4 writes only id 5.
 */
package com.zenvavio.quran.db

import androidx.sqlite.db.SupportSQLiteDatabase

object SeedData {
    
    fun version2(db: SupportSQLiteDatabase){
        // Values are passed as bind arguments, so names with quotes or backticks need no escaping
        // in the SQL text.
        db.execSQL("INSERT INTO Reciters(id, name, code, url) VALUES (?, ?, ?, ?)", arrayOf(1, "Hani ar-Rifai", "hani_rifai_192", "https://everyayah.com/data/Hani_Rifai_192kbps/"))
        db.execSQL("INSERT INTO Reciters(id, name, code, url) VALUES (?, ?, ?, ?)", arrayOf(2, "Nasser Al Qatami", "alqatami_128", "https://everyayah.com/data/Nasser_Alqatami_128kbps/"))
        db.execSQL("INSERT INTO Reciters(id, name, code, url) VALUES (?, ?, ?, ?)", arrayOf(3, "Mishari Rashid al-`Afasy", "alafasy_128", "https://everyayah.com/data/Alafasy_128kbps/"))
        db.execSQL("INSERT INTO Reciters(id, name, code, url) VALUES (?, ?, ?, ?)", arrayOf(4, "Abu Bakr al-Shatri", "alshatri_192", "https://everyayah.com/data/Abu_Bakr_Ash-Shaatree_128kbps/"))
    }

    fun version4(db: SupportSQLiteDatabase) {
        // Adds a single row on top of the four from version2.
        db.execSQL("INSERT INTO Reciters(id, name, code, url) VALUES (?, ?, ?, ?)", arrayOf(5, "Abdul Basit", "abdul_basit_192", "https://everyayah.com/data/Abdul_Basit_Murattal_192kbps/"))
    }
}
