/*
 * Retrofit interface for syncing ayah bookmarks: create posts a revision wrapper, update puts one
 * at the bookmark's id, and delete sends the id with the client revision number; each suspends and
 * returns the server's revision response or error as a NetworkResponse.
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

interface BookmarkBackend {
    @POST("v2/ayahBookmark/")
    suspend fun create(@Body bookmarkEntityRevision: BookmarkEntityRevisionDto): NetworkResponse<EntityRevisionResponseDto, Unit>

    @DELETE("v2/ayahBookmark/{id}")
    suspend fun delete(@Path("id") bookmarkId: String, @Query("clientRevisionNumber") clientRevisionNumber: Int): NetworkResponse<EntityRevisionResponseDto, Unit>

    @PUT("v2/ayahBookmark/{id}")
    suspend fun update(@Path("id") bookmarkId: String, @Body bookmarkEntityRevision: BookmarkEntityRevisionDto): NetworkResponse<EntityRevisionResponseDto, Unit>
}
