/*
 * Retrofit interface with two suspending GET calls: revisions for a given client revision number,
 * and the server's latest revision number.
 */
package com.zenvavio.quran.module.entitysync.backend

import retrofit2.http.GET
import retrofit2.http.Query

interface EntityRevisionBackend {
  @GET("v2/entityRevision")
  suspend fun getRevisions(@Query("clientRevisionNumber") currentRevisionNumber: Int): List<EntityRevisionDto>

  @GET("v2/entityRevision/latestVersionNumber")
  suspend fun getLatestRevisionNumber(): EntityRevisionNumberDto
}
