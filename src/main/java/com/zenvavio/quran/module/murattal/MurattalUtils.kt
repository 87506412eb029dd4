/*
 * Builds the on-disk layout for downloaded recitation audio: a murattal folder under the app's
 * files directory, a subfolder per reciter code, then one per zero-padded surat number. Files in
 * it are named from padded surat and ayat numbers.
 */
package com.zenvavio.quran.module.murattal

import android.content.Context

import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.module.murattal.entity.Reciter

object MurattalUtils {

    fun getMurattalDirectory(context: Context): String {
        return context.filesDir.absolutePath + "/murattal"
    }

    fun getMurattalReciterDirectoryPath(context: Context, reciter: Reciter): String {
        return getMurattalDirectory(context) + "/" + reciter.code
    }

    fun getMurattalSuratDirectoryPath(context: Context, reciter: Reciter, suratNumber: Int): String {
        // Prefixing three zeros and then dropping as many characters as the number has digits
        // left-pads it to three: 7 gives "0007".substring(1) = "007".
        return getMurattalReciterDirectoryPath(context, reciter) + "/" + "000$suratNumber".substring(suratNumber.toString().length)
    }

    fun createMurattalFileName(ayat: Ayat): String {
        val suratNumber = "000${ayat.surat.number}".substring(ayat.surat.number.toString().length)
        val ayatNumber = "000${ayat.number}".substring(ayat.number.toString().length)

        // Surat 2, ayat 255 yields "002255.mp3".
        return suratNumber + ayatNumber + ".mp3"
    }

    fun createMurattalFileName(ayatPosition: AyatPosition): String {
        val suratNumber = "000${ayatPosition.suratNumber}".substring(ayatPosition.suratNumber.toString().length)
        val ayatNumber = "000${ayatPosition.ayatNumber}".substring(ayatPosition.ayatNumber.toString().length)

        return suratNumber + ayatNumber + ".mp3"
    }
}
