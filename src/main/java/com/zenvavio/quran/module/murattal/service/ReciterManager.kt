/*
 * Declares suspend calls to get the current Reciter and to set one.
 */
package com.zenvavio.quran.module.murattal.service

import com.zenvavio.quran.module.murattal.entity.Reciter

interface ReciterManager {

    suspend fun getCurrentReciter(): Reciter
    suspend fun setAsReciter(reciter: Reciter)

}
