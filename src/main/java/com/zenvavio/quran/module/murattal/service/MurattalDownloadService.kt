/*
 * Declares suspend calls to request a download of one ayat's recitation by a reciter, await its
 * Uri, and stop the service.
 */
package com.zenvavio.quran.module.murattal.service

import android.net.Uri
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.entity.Reciter

interface MurattalDownloadService {
    suspend fun requestDownload(reciter: Reciter, ayat: Ayat)
    suspend fun waitingForDownload(reciter: Reciter, ayat: Ayat): Uri
    suspend fun stopService()
}
