/*
 * Declares suspend calls that, given a Context, reciter and ayat, return the recitation file's Uri
 * (downloading it if needed) or report whether it is already downloaded.
 */
package com.zenvavio.quran.module.murattal.service

import android.content.Context
import android.net.Uri
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.entity.Reciter

interface MurattalFileManager {
    suspend fun getOrDownloadMurattalFile(context: Context, reciter: Reciter, ayat: Ayat): Uri
    suspend fun isMurattalFileDownloaded(context: Context, reciter: Reciter, ayat: Ayat): Boolean
}
