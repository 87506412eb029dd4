/*
 * Retrofit endpoints for the last-read position: fetch the newest record, create one from a
 * revision request, and delete one by id, with the client's revision number sent as a query
 * parameter. Each call suspends and wraps its result in NetworkResponse with a Unit error body.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionResponseDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LastReadBackend {

    @GET("v2/lastRead/latest")
    suspend fun getLatest(): NetworkResponse<LastReadDto, Unit>

    @POST("v2/lastRead/")
    suspend fun create(@Body lastReadEntityRevision: LastReadEntityRevisionDto): NetworkResponse<EntityRevisionResponseDto, Unit>

    @DELETE("v2/lastRead/{id}")
    suspend fun delete(@Path("id") lastReadId: String, @Query("clientRevisionNumber") clientRevisionNumber: Int): NetworkResponse<EntityRevisionResponseDto, Unit>
}
