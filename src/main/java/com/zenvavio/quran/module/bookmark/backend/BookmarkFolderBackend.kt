/*
 * Retrofit interface mirroring the bookmark calls for bookmark folders: create posts a revision
 * wrapper, update puts one at the folder id, and delete passes the folder id and client revision
 * number. Each call suspends and yields a NetworkResponse.
 */
package com.zenvavio.quran.module.bookmark.backend

import com.haroldadmin.cnradapter.NetworkResponse
import com.zenvavio.quran.module.entitysync.backend.EntityRevisionResponseDto

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BookmarkFolderBackend {
    @POST("v2/bookmarkFolder/")
    suspend fun create(@Body bookmarkFolderEntityRevision: BookmarkFolderEntityRevisionDto): NetworkResponse<EntityRevisionResponseDto, Unit>

    /**
     * The revision travels as a query parameter because this DELETE carries no body.
     */
    @DELETE("v2/bookmarkFolder/{id}")
    suspend fun delete(@Path("id") folderId: String, @Query("clientRevisionNumber") clientRevisionNumber: Int): NetworkResponse<EntityRevisionResponseDto, Unit>

    @PUT("v2/bookmarkFolder/{id}")
    suspend fun update(@Path("id") folderId: String, @Body bookmarkFolderEntityRevision: BookmarkFolderEntityRevisionDto): NetworkResponse<EntityRevisionResponseDto, Unit>
}
