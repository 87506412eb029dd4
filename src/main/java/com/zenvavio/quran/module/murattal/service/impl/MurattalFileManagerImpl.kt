/*
 * Gives the player a local Uri for an ayat's recitation. It queues a download for that ayat and
 * for the ayat after it, then suspends until the current one is available. A separate check tells
 * whether the recitation file already exists on disk, without starting any download.
 */
package com.zenvavio.quran.module.murattal.service.impl

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.entity.Reciter
import com.zenvavio.quran.module.murattal.getMurattalUri
import com.zenvavio.quran.module.murattal.service.MurattalDownloadService
import com.zenvavio.quran.module.murattal.service.MurattalFileManager
import com.zenvavio.quran.module.quran.service.AyatService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MurattalFileManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val murattalDownloadService: MurattalDownloadService,
    private val ayatService: AyatService
) : MurattalFileManager {
    override suspend fun getOrDownloadMurattalFile(
        context: Context,
        reciter: Reciter,
        ayat: Ayat,
    ): Uri {
        // request download for current playing ayat
        murattalDownloadService.requestDownload(reciter, ayat)

        // request download for next ayat
        ayatService.getNextAyat(ayat)?.also {
            // Only the current ayat is awaited below; the next one is requested just so it can be
            // fetched ahead of playback. When getNextAyat returns null, no extra request is made.
            murattalDownloadService.requestDownload(reciter, it)
        }

        // this will wait until ayat is downloaded
        return murattalDownloadService.waitingForDownload(reciter, ayat)
    }

    override suspend fun isMurattalFileDownloaded(
        context: Context,
        reciter: Reciter,
        ayat: Ayat
    ): Boolean {
        // toFile only accepts a Uri with the file scheme. isFile is false when nothing exists at
        // that path or when it is a directory.
        return ayat.getMurattalUri(context, reciter).toFile().isFile
    }
}
