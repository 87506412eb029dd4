/*
 * Keeps the revision number as one integer in a private SharedPreferences file, and both suspend
 * methods read or write that value directly.
 */
package com.zenvavio.quran.module.entitysync.repository.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.module.entitysync.repository.RevisionNumberRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RevisionNumberRepositoryImpl @Inject constructor(@ApplicationContext private val context: Context): RevisionNumberRepository {
    val PREFS_NAME = "revision_number"
    val PREFS_KEY = "revision_number"

    val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override suspend fun getRevisionNumber(): Int {
        // Returns 0 until a value has been stored.
        return sharedPreferences.getInt(PREFS_KEY, 0)
    }

    override suspend fun updateRevisionNumber(revisionNumber: Int) {
        // apply() updates the in-memory value at once and writes it to disk asynchronously.
        sharedPreferences.edit().putInt(PREFS_KEY, revisionNumber).apply()
    }
}
