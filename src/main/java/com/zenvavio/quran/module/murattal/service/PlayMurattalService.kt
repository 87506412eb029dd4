package com.zenvavio.quran.module.murattal.service

import com.zenvavio.quran.kotlin.domain.model.Ayat
import com.zenvavio.quran.kotlin.domain.model.AyatPosition
import com.zenvavio.quran.kotlin.domain.model.murattal.MurattalRules

/**
 * Playback-side state: the last played position, murattal rules and ayat navigation.
 */
interface PlayMurattalService {

    suspend fun getLastPlayedAyatPosition(): AyatPosition?
    suspend fun saveLastPlayedAyatPosition(ayatPosition: AyatPosition)

    suspend fun getMurattalRules(): MurattalRules

    /**
     * Updates the murattal rules based on the first ayat in the playlist.
     *
     * @param startAyat The first ayat to be played in the playlist.
     * @return The updated murattal rules for the given ayat.
     */
    suspend fun updateMurattalRulesBasedOnSelectedAyat(startAyat: Ayat): MurattalRules

    /**
     * Retrieves the bismillah ayat.
     *
     * @return The bismillah ayat.
     */
    suspend fun getBismillah(): Ayat

    /**
     * A null result means no ayat follows, and the play-next handler then queues nothing.
     */
    suspend fun getNextAyat(ayat: Ayat): Ayat?

    suspend fun getPrevAyat(ayat: Ayat): Ayat?
}
