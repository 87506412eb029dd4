/*
 * Exception whose message is always the same fixed text, with no cause attached.
 */
package com.zenvavio.quran.module.entitysync.exception

class OutOfSyncException : Exception() {
    override val message: String
        get() = "Data is out of sync"
}
