/*
 * Suspending push; the sync loop treats OutOfSyncException as a rejection needing a pull.
 */
package com.zenvavio.quran.module.entitysync.service

interface PushEntityRevisionsService {
    suspend fun push()
}
