package com.zenvavio.quran.module.murattal.service

import com.zenvavio.quran.kotlin.domain.model.Ayat

/**
 * Saves the position of the given ayat as the last played one.
 */
suspend fun PlayMurattalAndroidService.onMediaItemTransitionSaveLastPlayed(ayat: Ayat){
    // Only the ayat's position is saved, so it can be used later as a resume point.
    playMurattalService.saveLastPlayedAyatPosition(ayat.toAyatPosition())
}
