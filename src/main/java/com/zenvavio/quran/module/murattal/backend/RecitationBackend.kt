/*
 * Declares a Retrofit endpoint that fetches, through a suspending GET, the hash record for one
 * verse file of a given reciter code.
 */
package com.zenvavio.quran.module.murattal.backend

import com.zenvavio.quran.module.murattal.backend.dto.RecitationHash

import retrofit2.http.GET
import retrofit2.http.Query

interface RecitationBackend {

    @GET("v2/recitationFileHash")
    suspend fun getRecitationHash(
        @Query("surahNumber") suratNumber: Int,
        @Query("ayahNumber") ayatNumber: Int,
        @Query("reciterCode") reciterCode: String,
    ): RecitationHash
}
