/*
 * Contract for reading the stored last-read entry, setting a new surat and ayat position with its
 * read location, and undoing the latest entry.
 */
package com.zenvavio.quran.module.bookmark.service

import com.zenvavio.quran.module.bookmark.entity.LastRead
import com.zenvavio.quran.module.bookmark.entity.ReadLocation

interface LastReadService {

    suspend fun getLastRead(): LastRead?

    suspend fun setAsLastRead(suratNumber: Int, ayatNumber: Int, readLocation: ReadLocation)

    suspend fun undoLastRead(): LastRead?

}
