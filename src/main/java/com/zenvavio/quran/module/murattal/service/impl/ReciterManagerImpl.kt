/*
 * Saves the chosen reciter's id in a private SharedPreferences file and later resolves the current
 * reciter by reading that id back and loading the matching row through ReciterDao on the IO
 * dispatcher. Only the id is stored, so the returned Reciter is whatever the DAO gives for it, and
 * DEFAULT_RECITER_ID is used until an id has been saved.
 */
package com.zenvavio.quran.module.murattal.service.impl

import android.content.Context
import android.content.SharedPreferences
import com.zenvavio.quran.module.murattal.dao.ReciterDao
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.service.ReciterManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReciterManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val reciterDao: ReciterDao
) : ReciterManager {


    companion object {
        const val RECITER_SHARED_PREF = "reciter"
        const val RECITER_ID_KEY = "reciter_id"

        val DEFAULT_RECITER_ID = 4
    }

    private val sharedPref = context.getSharedPreferences(RECITER_SHARED_PREF, Context.MODE_PRIVATE)

    override suspend fun setAsReciter(reciter: Reciter) {
        with(sharedPref.edit()) {
            putInt(RECITER_ID_KEY, reciter.id)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getCurrentReciter call made right after this already reads the new
            // id.
            apply()
        }
    }

    override suspend fun getCurrentReciter(): Reciter {
        return withContext(Dispatchers.IO) {
            val reciterId = sharedPref.getInt(RECITER_ID_KEY, DEFAULT_RECITER_ID)
            return@withContext reciterDao.getReciterById(reciterId)
        }
    }

}
