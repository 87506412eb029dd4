/*
 * Open generic pairing of a client revision number with an entity of type T.
 */
package com.zenvavio.quran.module.entitysync.backend

open class EntityRevisionRequestBase<T>(
    val clientRevisionNumber: Int,
    val entity: T
)
