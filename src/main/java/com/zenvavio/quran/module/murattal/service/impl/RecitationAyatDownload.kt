/*
 * Pairs a reciter and an ayat with a channel that carries the downloaded file's Uri to the code
 * waiting for it.
 */
package com.zenvavio.quran.module.murattal.service.impl

import android.net.Uri
import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.module.murattal.entity.Reciter
import kotlinx.coroutines.channels.Channel

data class RecitationAyatDownload(
    val reciter: Reciter,
    val ayat: Ayat,
    val channel: Channel<Uri>
)
