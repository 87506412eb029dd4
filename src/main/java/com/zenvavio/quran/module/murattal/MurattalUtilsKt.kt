@file:JvmName("MurattalUtilsKt")

package com.zenvavio.quran.module.murattal

import android.content.Context
import android.net.Uri

import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.module.murattal.entity.Reciter

import java.io.File

/**
 * Surat 2, ayat 255 resolves to ".../<reciter code>/002/002255.mp3" inside the surat folder.
 */
fun Ayat.getMurattalUri(context: Context, reciter: Reciter): Uri {
    val fileName = MurattalUtils.createMurattalFileName(this)
    return Uri.fromFile(
            File(MurattalUtils.getMurattalSuratDirectoryPath(context, reciter, this.surat.number) + "/" + fileName))
}

/**
 * The remote name matches the local file name, so a download can be saved under the same name.
 * With quran.backendUrl set, the file comes from <backendUrl>audio/<the reciter's folder>/.
 */
fun Ayat.getMurattalDownloadUrl(context: Context, reciter: Reciter): String {
    val fileName = MurattalUtils.createMurattalFileName(this)
    val host = System.getProperty("quran.backendUrl")?.let { it.trimEnd('/') + "/audio/" + reciter.url.trimEnd('/').substringAfterLast('/') }
    return (host ?: reciter.url) + "/" + fileName
}

fun AyatPosition.getMurattalUri(context: Context, reciter: Reciter): Uri {
    val fileName = MurattalUtils.createMurattalFileName(this)
    return Uri.fromFile(
            File(MurattalUtils.getMurattalSuratDirectoryPath(context, reciter, this.suratNumber) + "/" + fileName))
}
