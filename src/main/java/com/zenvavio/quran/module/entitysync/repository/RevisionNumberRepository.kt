/*
 * Reads and stores one integer revision number through suspend calls.
 */
package com.zenvavio.quran.module.entitysync.repository

interface RevisionNumberRepository {
    suspend fun getRevisionNumber(): Int
    suspend fun updateRevisionNumber(revisionNumber: Int)
}
