/*
 * Suspending pull, called by the sync loop for fetch requests or rejected pushes.
 */
package com.zenvavio.quran.module.entitysync.service

interface PullEntityRevisionsService {
    suspend fun pull()
}
